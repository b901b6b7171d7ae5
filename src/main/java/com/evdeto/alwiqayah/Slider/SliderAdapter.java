/*
 * Feeds the slider with caption and drawable pairs from a vector of RecClass, binding each
 * position to one item layout that shows a white caption over a background image. The owning
 * activity fills the vector, passes it in, then calls setCount. getCount reports only that stored
 * count, not the vector's size.
 */
package com.evdeto.alwiqayah.Slider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdeto.alwiqayah.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.Vector;

class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderAdapterVH> {
    /**
     * Held by reference, so whatever the caller has put in the vector at bind time is what gets
     * shown.
     */
    private Vector<RecClass> vecData;
    private Context context;
    /**
     * Stays 0 until setCount is called, and the slider shows no pages before then. It must not
     * exceed the size of vecData, since onBindViewHolder indexes the vector by position.
     */
    private int mCount;

    public SliderAdapter(Context context, Vector<RecClass> vecData) {
        this.context = context;
        this.vecData = vecData;
    }

    public void setCount(int mCount) {
        this.mCount = mCount;
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {

        // Inflated with a null parent, so the layout_* attributes on the item's root are not
        // applied.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, null);
        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {


        viewHolder.textViewDescription.setText(vecData.get(position).getString());
        viewHolder.textViewDescription.setTextSize(16);
        viewHolder.textViewDescription.setTextColor(Color.WHITE);
        // The GIF view is hidden on every bind; only the background image is used.
        viewHolder.imageGifContainer.setVisibility(View.GONE);
        // getInt is used as a drawable resource id, so each entry must hold a valid one or the
        // lookup throws.
        Drawable drawable = context.getResources().getDrawable(vecData.get(position).getInt());
        viewHolder.imageViewBackground.setImageDrawable(drawable);


    }


    @Override
    public int getCount() {
        //slider view count could be dynamic size
        return mCount;
    }

    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        View itemView;
        ImageView imageViewBackground;
        ImageView imageGifContainer;
        TextView textViewDescription;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            // Looks up the three views once per holder so that each later bind reuses them.
            imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider);
            imageGifContainer = itemView.findViewById(R.id.iv_gif_container);
            textViewDescription = itemView.findViewById(R.id.tv_auto_image_slider);
            this.itemView = itemView;
        }
    }
}
