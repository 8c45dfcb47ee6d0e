/*
 * Arranges one role's help entries as cards on a circle around a central role image, joined to it
 * by dashed spokes; tapping a card opens a help page. setBoss, setManager and setStaff each remove
 * the old cards, set the image and the angle step, build CircleItem entries and pass them to
 * setData. setData adds one card per non-null entry and posts a task that, after layout, places
 * the card and adds its spoke from the entry's radius and index. centerX and centerY come from
 * onSizeChanged. setNewUserGuideMode must come before a set method, since each URL is fixed when
 * the list is built.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.supportcenter.view.guide.diagram;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.basiclibrary.RouterUrlMaker;
import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.RouteUtil;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.ApiParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SupportCenterRoleDiagram extends FrameLayout {

    /**
     * Display density read once in initViews, used by dpToPx.
     */
    private float density;
    /**
     * Spokes start 50 dp from the centre, not at it.
     */
    private int innerRadius;
    /**
     * Degrees between neighbouring slots; slot i sits i * angle counterclockwise from the
     * right-hand side, since y is subtracted from centerY.
     */
    private int angle;
    private ImageView imageView;
    private DashLineLayout dashLines;
    /**
     * Half the view's width and height, set in onSizeChanged; both are 0 until the first size
     * change.
     */
    private int centerX;
    private int centerY;

    /**
     * When true, entries link to pages built by buildH5Url and taps add isHideNav.
     */
    private boolean newUserGuideMode;



    public SupportCenterRoleDiagram(@NonNull Context context) {
        super(context);
        initViews();
    }

    public SupportCenterRoleDiagram(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SupportCenterRoleDiagram(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }


    /**
     * Removes only CardView children, so the image and the dash layer stay. Cards are collected
     * first because removing while walking by index shifts later children down and skips some. The
     * dash layer keeps its old spokes until the next posted placement pushes new ones.
     */
    public void resetView() {
        List<View> cardViews = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CardView) {
                cardViews.add(getChildAt(i));
            }
        }

        for (View itemView : cardViews) {
            removeView(itemView);
        }
    }

    /**
     * Runs from every constructor. The image and dash layer are added before any card, so cards
     * added later draw above them.
     */
    private void initViews() {
        density = getContext().getResources().getDisplayMetrics().density;
        innerRadius = dpToPx(50);

        imageView = new ImageView(getContext());
        dashLines = new DashLineLayout(getContext());
        // Must come before any draw, since DashLineLayout's paint and path exist only after
        // initView.
        dashLines.initView();

        addView(imageView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(dashLines, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    }

    /**
     * 设置新用户引导模式：使用 H5 页面并隐藏导航
     */
    public void setNewUserGuideMode(){
        this.newUserGuideMode = true;
    }

    /**
     * Slots follow the list index, not a count of non-null items, so a null entry leaves its slot
     * empty but still takes its angle.
     */
    private void setData(List<CircleItem> data) {

        final List<DashLineLayout.Line> lines = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {

            final CircleItem item = data.get(i);
            // Keeps the original index for the posted task, which runs after the loop has moved
            // on.
            final int position = i;

            if(item == null){
                continue;
            }
            // Inflated with this as parent but not attached, so the card gets FrameLayout params,
            // which the cast below relies on; addView at the end attaches it with those params.
            final CardView itemView = (CardView) LayoutInflater.from(getContext())
                    .inflate(R.layout.setting_item_support_center_diagram, this, false);
            ((TextView) itemView.findViewById(R.id.tv_content)).setText(item.getText());

            // The handler reads item.getUrl() and newUserGuideMode at the moment of the tap.
            itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final ApiParams params = new ApiParams().with("url", item.getUrl());
                    // Unlike the URL, this flag is read at tap time, so it follows whatever mode
                    // is set then.
                    if(newUserGuideMode) {
                        params.with("isHideNav", "true");
                    }
                    // Turns the params into a protocol URL for the "webv" target and passes it to
                    // RouteUtil to open.
                    String url = RouterUrlMaker.makeDfcProtocolOpen("webv", params);
                    RouteUtil.processProtocol(getContext(), url);
                }
            }));

            // The same params object is changed inside the posted task and applied again with
            // setLayoutParams.
            final LayoutParams params = (LayoutParams) itemView.getLayoutParams();

            // Posting lets the card go through layout first, so getWidth and getHeight give its
            // real size for centring and clamping.
            itemView.post(new Runnable() {
                @Override
                public void run() {

                    // The angle in radians is angle * position * π / 180. For angle 45 and
                    // position 3 that is 135°, so cos ≈ -0.707 and sin ≈ 0.707, which puts the
                    // card up and to the left. The int cast truncates toward zero.
                    int xPx0 = (int) (item.getRadius() * Math.cos(angle * Math.PI * position / 180));
                    int yPx0 = (int) (item.getRadius() * Math.sin(angle * Math.PI * position / 180));

                    // Same direction at innerRadius, giving the spoke's inner end.
                    int xPx1 = (int) (innerRadius * Math.cos(angle * Math.PI * position / 180));
                    int yPx1 = (int) (innerRadius * Math.sin(angle * Math.PI * position / 180));

                    // Centres the card on its slot point, then shifts it by centrifugalX. At
                    // density 2 the index-1 boss entry has radius 240 px and centrifugalX 40 px,
                    // and at 45° x is 169. With centerX 540 and a 200 px card, leftMargin = 540 +
                    // 169 - 100 + 40 = 649.
                    params.leftMargin = centerX + xPx0 - itemView.getWidth() / 2 + item.getCentrifugalX();
                    // The largest left margin that keeps the card inside 2 * centerX; in the
                    // example 1080 - 200 = 880, so 649 stays.
                    int offsetX = (centerX) * 2 - itemView.getWidth();
                    if (params.leftMargin < 0) {
                        params.leftMargin = 0;
                    } else if (params.leftMargin > offsetX) {
                        params.leftMargin = offsetX;
                    }
                    // Screen y grows downward, so the slot's y is subtracted, while centrifugalY
                    // is added as is, so a positive value moves the card down.
                    params.topMargin = centerY - yPx0 - itemView.getHeight() / 2 + item.getCentrifugalY();
                    // The bottom limit also leaves 8 px below the card.
                    int offsetY = (centerY) * 2 - itemView.getHeight() - 8;
                    if (params.topMargin < 0) {
                        params.topMargin = 0;
                    } else if (params.topMargin > offsetY) {
                        params.topMargin = offsetY;
                    }


                    // The spoke runs from innerRadius to the entry's radius along the slot
                    // direction; centrifugal offsets and clamping move only the card, not the
                    // spoke's end.
                    DashLineLayout.Line line = new DashLineLayout.Line();
                    line.startX = centerX + xPx1;
                    line.startY = centerY - yPx1;
                    line.endX = centerX + xPx0;
                    line.endY = centerY - yPx0;
                    lines.add(line);

                    // lines is shared by all posted tasks of one setData call. Each task hands
                    // over the whole list so far because DashLineLayout copies it, so every spoke
                    // shows once the last task has run.
                    dashLines.setData(lines);

                    itemView.setLayoutParams(params);
                    itemView.setVisibility(VISIBLE);
                }
            });
            addView(itemView);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer halves; for an odd width such as 1081, centerX is 540 and 2 * centerX is 1080.
        centerX = w / 2;
        centerY = h / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }


    /**
     * Joins the "H5Page" host from HostEnvContext with the fixed path, ending in type-name.html,
     * for example boss-reportForms.html. If the map lacks that key, String.format writes "null"
     * for the host.
     */
    private static String buildH5Url(String type, String name) {
        String url = HostEnvContext.getInstance().getHostMap().get("H5Page");
        String format = "%s/projects/dafengche/dafengche-directive-func/%s-%s.html";
        return String.format(Locale.CHINA, format, url, type, name);
    }

    public void setBoss() {
        resetView();
        // 45° steps give eight slots around the full circle, one for each of the eight list
        // entries, the null included.
        angle = 45;
        imageView.setImageResource(R.drawable.setting_ic_support_center_disgram_boss);
        // The base ring radius; some entries add 10 or 20 dp and some shift sideways with
        // setCentrifugalX, so the cards sit at slightly different places.
        int r0 = dpToPx(110);
        List<CircleItem> data = new ArrayList<>();
        data.add(new CircleItem("库存管理", newUserGuideMode? buildH5Url("boss", "inventoryManage") : "https://help-center.example/mobile/article/9DYg9iCTR6J", r0, "APP_HELP_BOSS_CARS"));
        data.add(new CircleItem(" 报表 ", newUserGuideMode? buildH5Url("boss", "reportForms") : "https://help-center.example/mobile/article/NsuDdiCTRzH", r0 + dpToPx(10), "APP_HELP_BOSS_REPORT").setCentrifugalX(dpToPx(20)));
        // The null keeps index 2, the top slot at 90°, empty; setData skips it but still counts
        // it.
        data.add(null);
        data.add(new CircleItem("找车源", newUserGuideMode? buildH5Url("boss", "findCarSource") : "https://help-center.example/mobile/article/F1hrhiCTR6I", r0 + dpToPx(10), "APP_HELP_BOSS_SOURCE").setCentrifugalX(dpToPx(-20)));
        data.add(new CircleItem("评估管理", newUserGuideMode? buildH5Url("boss", "assessManage") : "https://help-center.example/mobile/article/KjFj1iCTR6k", r0, "APP_HELP_BOSS_ASSESS"));
        data.add(new CircleItem("客户管理", newUserGuideMode? buildH5Url("boss", "customManage") : "https://help-center.example/mobile/article/BMSpRiCTRz5", r0 + dpToPx(10), "APP_HELP_BOSS_CUSTOMS").setCentrifugalX(dpToPx(-25)));
        data.add(new CircleItem("分享弹个车新车", newUserGuideMode? buildH5Url("boss", "tangecheNewCar") : "https://help-center.example/mobile/article/X90kkiCTR6h", r0 + dpToPx(20), "APP_HELP_BOSS_TGC"));
        data.add(new CircleItem("弹个车下单", newUserGuideMode? buildH5Url("boss", "tangecheOrders") : "https://help-center.example/mobile/article/CortWiCTR6W", r0 + dpToPx(10), "APP_HELP_BOSS_TGCXD").setCentrifugalX(dpToPx(25)));
        setData(data);
    }

    /**
     * Adding 0.5 before the int cast rounds to nearest for positive results: 110 dp at density
     * 2.75 is 302.5 + 0.5 = 303 px. For negative input the cast truncates toward zero, so -20 dp
     * gives -55 + 0.5 = -54.5, which becomes -54.
     */
    private int dpToPx(int dp) {
        return (int) (dp * density + 0.5f);
    }

    public void setManager() {
        resetView();
        // Same 45° step as setBoss, but here all eight slots hold entries, the top one included.
        angle = 45;
        imageView.setImageResource(R.drawable.setting_ic_support_center_disgram_manager);

        int r0 = dpToPx(110);

        List<CircleItem> data = new ArrayList<>();
        data.add(new CircleItem("库存管理", newUserGuideMode? buildH5Url("manager", "inventoryManage") : "https://help-center.example/mobile/article/9DYg9iCTR6J", r0, "APP_HELP_MANAGEMENT_CARS"));
        data.add(new CircleItem(" 报表 ", newUserGuideMode? buildH5Url("manager", "reportForms") : "https://help-center.example/mobile/article/NsuDdiCTRzH", r0 + dpToPx(10), "APP_HELP_MANAGEMENT_REPORT").setCentrifugalX(dpToPx(18)));
        data.add(new CircleItem("员工未处理", newUserGuideMode? buildH5Url("manager", "noProcess") : "https://help-center.example/mobile/article/vLK6XiCTRzr", r0 + dpToPx(15), "APP_HELP_MANAGEMENT_SELLER_WCL"));
        data.add(new CircleItem("找车源", newUserGuideMode? buildH5Url("manager", "findCarSource") : "https://help-center.example/mobile/article/F1hrhiCTR6I", r0 + dpToPx(10), "APP_HELP_MANAGEMENT_SOURCE").setCentrifugalX(dpToPx(-20)));
        data.add(new CircleItem("评估管理", newUserGuideMode? buildH5Url("manager", "assessManage") : "https://help-center.example/mobile/article/KjFj1iCTR6k", r0, "APP_HELP_MANAGEMENT_ASSESS"));
        data.add(new CircleItem("客户管理", newUserGuideMode? buildH5Url("manager", "customManage") : "https://help-center.example/mobile/article/BMSpRiCTRz5", r0 + dpToPx(10), "APP_HELP_MANAGEMENT_CUSTOMS").setCentrifugalX(dpToPx(-25)));

        data.add(new CircleItem("分享弹个车新车", newUserGuideMode? buildH5Url("manager", "tangecheNewCar") : "https://help-center.example/mobile/article/X90kkiCTR6h", r0 + dpToPx(20), "APP_HELP_MANAGEMENT_TGC"));
        data.add(new CircleItem("弹个车下单", newUserGuideMode? buildH5Url("manager", "tangecheOrders") : "https://help-center.example/mobile/article/CortWiCTR6W", r0 + dpToPx(10), "APP_HELP_MANAGEMENT_TGCXD").setCentrifugalX(dpToPx(25)));

        setData(data);
    }

    public void setStaff() {
        resetView();
        // 30° steps give twelve slots, one for each of the twelve entries below.
        angle = 30;
        imageView.setImageResource(R.drawable.setting_ic_support_center_disgram_staff);

        int r0 = dpToPx(110);

        List<CircleItem> data = new ArrayList<>();
        data.add(new CircleItem("库存管理", newUserGuideMode? buildH5Url("staff", "inventoryManage") : "https://help-center.example/mobile/article/9DYg9iCTR6J", r0, "APP_HELP_STAFF_CARS"));
        data.add(new CircleItem(" 报表 ", newUserGuideMode? buildH5Url("staff", "reportForms") : "https://help-center.example/mobile/article/NsuDdiCTRzH", r0 + dpToPx(15), "APP_HELP_STAFF_REPORT").setCentrifugalY(dpToPx(5)));
        data.add(new CircleItem("客户跟进", newUserGuideMode? buildH5Url("staff", "customerFollow") : "https://help-center.example/mobile/article/5eiDsiCTR6B", r0 + dpToPx(10), "APP_HELP_STAFF_FOLLOW_UP").setCentrifugalX(dpToPx(10)));
        data.add(new CircleItem(" 发车 ", newUserGuideMode? buildH5Url("staff", "depatchCar") : "https://help-center.example/mobile/article/8eSt8iCTR6y", r0 + dpToPx(15), "APP_HELP_STAFF_NEWCAR"));
        data.add(new CircleItem("客户录入", newUserGuideMode? buildH5Url("staff", "customerRecorded") : "https://help-center.example/mobile/article/5WsFsiCTR6O", r0 + dpToPx(10), "APP_HELP_STAFF_INPUT").setCentrifugalX(dpToPx(-10)));
        data.add(new CircleItem(" 找车源 ", newUserGuideMode? buildH5Url("staff", "findCarSource") : "https://help-center.example/mobile/article/F1hrhiCTR6I", r0 + dpToPx(15), "APP_HELP_STAFF_SOURCE").setCentrifugalY(dpToPx(5)));
        data.add(new CircleItem("评估管理", newUserGuideMode? buildH5Url("staff", "assessManage") : "https://help-center.example/mobile/article/KjFj1iCTR6k", r0, "APP_HELP_STAFF_ASSESS"));
        // Both setters return the item, so X and Y offsets chain on one entry.
        data.add(new CircleItem("整备管理", newUserGuideMode? buildH5Url("staff", "hostlingManage") : "https://help-center.example/mobile/article/vQUQQiCTR67", r0 + dpToPx(8), "APP_HELP_STAFF_REORGANIZE").setCentrifugalX(dpToPx(-15)).setCentrifugalY(dpToPx(-5)));
        data.add(new CircleItem("新建评估", newUserGuideMode? buildH5Url("staff", "newAssessment") : "https://help-center.example/mobile/article/sJ4DciCTR6D", r0, "APP_HELP_STAFF_APPRAISE").setCentrifugalX(dpToPx(-30)));
        data.add(new CircleItem("分享弹个车新车", newUserGuideMode? buildH5Url("staff", "tangecheNewCar") : "https://help-center.example/mobile/article/X90kkiCTR6h", r0 + dpToPx(20), "APP_HELP_STAFF_TGC"));
        data.add(new CircleItem("弹个车下单", newUserGuideMode? buildH5Url("staff", "tangecheOrders") : "https://help-center.example/mobile/article/CortWiCTR6W", r0, "APP_HELP_STAFF_TGCXD").setCentrifugalX(dpToPx(30)));
        data.add(new CircleItem("估价助手", newUserGuideMode? buildH5Url("staff", "valueAssistant") : "https://help-center.example/mobile/article/xil1hiCTR60", r0 + dpToPx(8), "APP_HELP_STAFF_GJ").setCentrifugalX(dpToPx(15)).setCentrifugalY(dpToPx(-5)));

        setData(data);
    }

    /**
     * One card entry: label text, the URL opened on tap, the pixel distance from the centre to its
     * slot point, a bury string, and pixel offsets that move only the card's margins.
     */
    public static class CircleItem {
        private String text;
        private String url;
        private int radius;
        private String bury;

        private int centrifugalX;
        private int centrifugalY;

        /**
         * centrifugalX and centrifugalY start at 0 and change only through the chained setters.
         */
        public CircleItem(String text, String url, int radius, String bury) {
            this.text = text;
            this.url = url;
            this.radius = radius;
            this.bury = bury;
        }

        public String getBury() {
            return bury;
        }

        public void setBury(String bury) {
            this.bury = bury;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getRadius() {
            return radius;
        }

        public void setRadius(int radius) {
            this.radius = radius;
        }

        public int getCentrifugalX() {
            return centrifugalX;
        }

        public CircleItem setCentrifugalX(int centrifugalX) {
            this.centrifugalX = centrifugalX;
            return this;
        }

        public int getCentrifugalY() {
            return centrifugalY;
        }

        public CircleItem setCentrifugalY(int centrifugalY) {
            this.centrifugalY = centrifugalY;
            return this;
        }
    }
}
