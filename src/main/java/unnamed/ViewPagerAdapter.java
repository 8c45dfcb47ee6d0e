/*
 * Pager adapter over a fixed list of pre-built views. Each page object is the view itself, added
 * to the pager when the page is created and removed when it is destroyed.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    List<View> views;

    public ViewPagerAdapter(List<View> views) {
        this.views = views;
    }
    @Override
    public int getCount() {
        return views.size();
    }
    // 目标对象：View
    @Override
    public boolean isViewFromObject(View view, Object object) {
       // Comparing by identity works because instantiateItem returns the same view instance it
       // added.
       return view == object;
    }
    // 实例化方法
    @Override
    public Object instantiateItem(ViewGroup container,int position) {
        container.addView(views.get(position)); // container：就指ViewPager
        return views.get(position);
    }
    // 销毁方法
    @Override
    public void destroyItem(ViewGroup container,int position,Object object) {
        container.removeView(views.get(position));
    }
}
