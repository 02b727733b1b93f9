/*
 * Click listener whose handler does nothing, so a view given it absorbs taps without acting on
 * them.
 */
package com.jalririx.intervaltimer.activity;

import android.view.View;

import click.BounceClickListener;

public final class EmptyClickListener extends BounceClickListener {
    @Override
    public final void onClicked(View view) {
        // Empty implementation
    }
}
