/*
 * Pages through tutorial images chosen by the app language when the adapter is built, followed by
 * one extra last page that shows a close view instead of an image. The "tr" code gets four images
 * and "en" and "ar" get three, so the pager has five or four pages.
 */
package com.melvolio.app.Adapters;

import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvolio.app.R;
import com.melvolio.app.Utils.DefaultPref;

public class TutorialAdapter extends PagerAdapter {

    int[] imageResources;

    public TutorialAdapter() {
        if (DefaultPref.getAppLanguage().equalsIgnoreCase("tr")) {
            imageResources = new int[]{
                    R.drawable.tutorial_1,
                    R.drawable.tutorial_2,
                    R.drawable.tutorial_3,
                    R.drawable.tutorial_4
            };
        } else if (DefaultPref.getAppLanguage().equalsIgnoreCase("en")) {
            imageResources = new int[]{
                    R.drawable.tutorial_1, R.drawable.tutorial_2, R.drawable.tutorial_3
            };
        } else if (DefaultPref.getAppLanguage().equalsIgnoreCase("ar")) {
            imageResources = new int[]{R.drawable.tutorial_1, R.drawable.tutorial_2, R.drawable.tutorial_3};
        }
    }


    @Override
    public int getCount() {
        // The extra page is the close page; with three images, positions 0 to 2 show images and
        // position 3 shows the close view.
        return imageResources.length + 1;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated view itself as the page key, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public float getPageWidth(int position) {
        return (1f);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is inflated without being attached, then added to the container below, so
        // destroyItem can remove that same view.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.tutorial_item, container, false);
        ImageView img = view.findViewById(R.id.imgView);
        LinearLayout itemCloseView = view.findViewById(R.id.itemCloseView);
        if (imageResources.length == position) {
            img.setVisibility(View.GONE);
            itemCloseView.setVisibility(View.VISIBLE);
        } else {
            itemCloseView.setVisibility(View.GONE);
            img.setVisibility(View.VISIBLE);
            img.setImageResource(imageResources[position]);
        }
        container.addView(view);
        return view;
    }
}
