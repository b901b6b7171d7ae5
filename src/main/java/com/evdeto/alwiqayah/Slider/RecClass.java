package com.evdeto.alwiqayah.Slider;

/**
 * One slider page: its caption and the drawable resource id of its picture.
 */
public class RecClass {
    String Caption;
    int DrawableId;

    public RecClass(String caption, int drawableId) {
        this.Caption = caption;
        this.DrawableId = drawableId;
    }

    public String getString() {
        return Caption;
    }

    public int getInt() {
        return DrawableId;
    }
}
