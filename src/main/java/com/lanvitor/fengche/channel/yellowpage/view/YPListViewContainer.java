/*
 * Moves children to new parents when inflation finishes: children whose yp_role is header or
 * footer are taken out of this FrameLayout and added as header or footer views of the one ListView
 * whose role is list, so they scroll with its rows. Each child's role comes from a custom
 * LayoutParams that reads index 0 of the YPListViewContainer styleable, and the
 * generateLayoutParams overrides give children that type. Children without a role stay as normal
 * overlapping FrameLayout children. getListView returns the chosen ListView, or null when there is
 * none.
 */
package com.lanvitor.fengche.channel.yellowpage.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.lanvitor.fengche.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 提供页面一个yp_role为list的ListView，然后其余的View按yp_role属性值为header的统一列入ListView的HeaderView，footer的列入其FooterView
 */
public class YPListViewContainer extends FrameLayout {

    /**
     * Matched against LayoutParams.role; the default 0 matches no case, so such a child stays
     * where it is.
     */
    public static final int ROLE_HEADER = 1;
    public static final int ROLE_LIST = 2;
    public static final int ROLE_FOOTER = 3;

    private ListView listView;

    public YPListViewContainer(Context context) {
        this(context, null);
    }

    public YPListViewContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YPListViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int childCount = getChildCount();
        ListView listView = null;
        List<View> listHeader = new ArrayList<>();
        List<View> listFooter = new ArrayList<>();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            // Children whose params are not this class's LayoutParams are skipped and keep their
            // place.
            if (layoutParams instanceof LayoutParams) {
                switch (((LayoutParams) (layoutParams)).role) {
                    case ROLE_HEADER:
                        listHeader.add(child);
                        break;
                    case ROLE_LIST:
                        // A list-role child that is not a ListView is ignored and stays in the
                        // container as an ordinary child.
                        if (child instanceof ListView) {
                            // Only one list is allowed; a second ListView with the list role fails
                            // inflation.
                            if (listView != null) {
                                throw new IllegalArgumentException("Already exist a ListView which 'yp_role' is 'list'");
                            }
                            listView = (ListView) child;
                        }
                        break;
                    case ROLE_FOOTER:
                        listFooter.add(child);
                        break;
                    default:
                        break;
                }
            }
        }
        // Any header or footer without a list child fails inflation instead of being left in the
        // container.
        if (listView == null && (!listHeader.isEmpty() || !listFooter.isEmpty())) {
            throw new IllegalArgumentException("declare 'yp_header' but not exist 'yp_list' ");
        }
        if (listView != null) {
            // 将header、footer从容器中移出，加入ListView的HeaderView、FooterView，使其随列表滑动显示
            for (View header : listHeader) {
                // ListView needs AbsListView.LayoutParams on header views; this copy keeps only
                // width and height from the FrameLayout params.
                ViewGroup.LayoutParams layoutParams = new AbsListView.LayoutParams(header.getLayoutParams());
                // The view must be detached first, since a view can have only one parent and the
                // ListView will attach it itself.
                removeView(header);
                header.setLayoutParams(layoutParams);
                listView.addHeaderView(header);
            }
            for (View footer : listFooter) {
                ViewGroup.LayoutParams layoutParams = new AbsListView.LayoutParams(footer.getLayoutParams());
                removeView(footer);
                footer.setLayoutParams(layoutParams);
                listView.addFooterView(footer);
            }
            // The field is set only once a list was found and the headers and footers were moved.
            this.listView = listView;
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Any other params type fails this check, and ViewGroup then converts it through
        // generateLayoutParams(ViewGroup.LayoutParams).
        return p instanceof LayoutParams;
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        // Children added without params fill the container and have role 0.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // The argument's static type selects the ViewGroup.LayoutParams constructor, so converted
        // params start with role 0.
        return new LayoutParams(p);
    }

    public ListView getListView() {
        return listView;
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        /**
         * Set only by the AttributeSet constructor; every other constructor leaves it at 0.
         */
        private int role;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.YPListViewContainer);
            // 0 when yp_role is absent, which onFinishInflate treats as no role.
            role = a.getInt(0, 0);
            a.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(int width, int height, int gravity) {
            super(width, height, gravity);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

    }
}
