/*
 * Stand-in for the image slider library, which no registry here serves: only the listener type
 * that the app's sliders hand to SliderView.
 */
package com.smarteist.autoimageslider.IndicatorView.draw.controller;

public class DrawController {

    /**
     * Told the position of the indicator dot that was tapped.
     */
    public interface ClickListener {
        void onIndicatorClicked(int position);
    }
}
