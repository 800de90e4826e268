/*
 * Advances ReviewFragment's help sequence: each time b is called on this com.a.a.a.ac subclass,
 * the next step number is passed to showHelpOnce.
 */
package com.mitator.star;

class ReviewHelpListener extends com.a.a.a.ac {
    final ReviewFragment fragment;

    ReviewHelpListener(ReviewFragment reviewFragment) {
        this.fragment = reviewFragment;
    }

    @Override
    public void b(com.a.a.a.w source) {
        // Increment before the call so showHelpOnce gets the new count, e.g. 0 becomes 1.
        this.fragment.helpStep++;
        this.fragment.showHelpOnce(this.fragment.helpStep);
    }
}
