package com.mitator.star;

class ProgressCounterListener extends com.a.a.a.ac {
    final ReviewFragment fragment;

    ProgressCounterListener(ReviewFragment reviewFragment) {
        this.fragment = reviewFragment;
    }

    @Override
    public void b(com.a.a.a.w source) {
        ReviewFragment reviewFragment = this.fragment;
        // Increment before the call so showHelpOnce gets the new count, e.g. 0 becomes 1.
        reviewFragment.ttsState++;
        this.fragment.showHelpOnce(this.fragment.ttsState);
    }
}
