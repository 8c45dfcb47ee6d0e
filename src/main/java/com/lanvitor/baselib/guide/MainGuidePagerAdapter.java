/*
 * Pager adapter for the main guide's three image pages, one per drawable in guideImages. Each page
 * inflates view_guide_pager and shows its image.
 */
package com.lanvitor.baselib.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanvitor.baselib.R;

public class MainGuidePagerAdapter extends AbstractGuidePagerAdapter {
    private final Context context;
    private LayoutInflater inflater;
    private int[] guideImages =
            {R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3};
    private AbstractGuide.OnHideListener onHideListener;
    public MainGuidePagerAdapter(Context mContext, AbstractGuide.OnHideListener listener){
        context = mContext;
        onHideListener = listener;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return guideImages.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false because the view is added to the container explicitly
        // below, as PagerAdapter requires.
        View v = inflater.inflate(R.layout.view_guide_pager, container, false);
        final ImageView imageView = (ImageView) v.findViewById(R.id.image);
        // A zero resource id hides that page instead of setting an image; the page still counts in
        // getCount.
        if (guideImages[position] != 0) {
            v.setVisibility(View.VISIBLE);
            imageView.setImageResource(guideImages[position]);
        } else {
            v.setVisibility(View.GONE);
        }
        container.addView(v);

        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The identity check works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }
}
