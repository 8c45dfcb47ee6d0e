package com.lanvitor.fengche.sdk.fcwidgetlibrary.business;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Holds resource IDs as static final int constants, so they are compile-time constants that can
 * appear in annotation arguments and switch case labels. Each value must match the ID the resource
 * build assigns to the same name; a stale value here points at a different resource with no
 * compile error.
 */
public final class R2 {

    public static final class array {

        /**
         * An Android resource ID packs package, type and entry as 0xPPTTEEEE. Here 0x7f030001 is
         * package 0x7f, type 0x03 and entry 0x0001, so all three array constants share the same
         * top two bytes.
         */
        @ArrayRes
        public static final int WheelArrayDefault = 0x7f030001;
        @ArrayRes
        public static final int WheelArrayWeek = 0x7f030002;

        /**
         * Entry 0x0003 follows WheelArrayDefault and WheelArrayWeek. Entries are numbered in
         * alphabetical order with uppercase names before lowercase, so adding an array renumbers
         * the ones after it.
         */
        @ArrayRes
        public static final int weekday = 0x7f030003;
    }

    /**
     * Attribute resource IDs, used as indexes into styleable arrays and as theme attribute
     * lookups. They are all type 0x01 and run without gaps from 0x7f010151 to 0x7f010222 in name
     * order.
     */
    public static final class attr {

        /**
         * 0x7f010151 splits into package 0x7f, type 0x01 and entry 0x0151. Every constant below
         * differs from this one only in the entry part.
         */
        @AttrRes
        public static final int preserveIconSpacing = 0x7f010151;

        /**
         * Entries go up by one per name: 0x151, 0x152, 0x153. Inserting or removing an attribute
         * shifts every later value, so these numbers must be refreshed together with the resource
         * tables, not edited by hand.
         */
        @AttrRes
        public static final int pressedStateOverlayImage = 0x7f010152;
        @AttrRes
        public static final int pressedTranslationZ = 0x7f010153;
        @AttrRes
        public static final int progressBarAutoRotateInterval = 0x7f010154;
        @AttrRes
        public static final int progressBarImage = 0x7f010155;
        @AttrRes
        public static final int progressBarImageScaleType = 0x7f010156;
        @AttrRes
        public static final int progressBarPadding = 0x7f010157;

        @AttrRes
        public static final int progressBarStyle = 0x7f010158;

        @AttrRes
        public static final int progressStrokeWidth = 0x7f010159;

        @AttrRes
        public static final int prompt = 0x7f01015a;
        /**
         * The ptr_ attributes keep their own prefix, so the same name can live beside other
         * libraries' attributes in one package without clashing.
         */
        @AttrRes
        public static final int ptr_content = 0x7f01015b;
        @AttrRes
        public static final int ptr_duration_to_close = 0x7f01015c;
        @AttrRes
        public static final int ptr_duration_to_close_header = 0x7f01015d;
        @AttrRes
        public static final int ptr_header = 0x7f01015e;
        @AttrRes
        public static final int ptr_keep_header_when_refresh = 0x7f01015f;
        @AttrRes
        public static final int ptr_pull_to_fresh = 0x7f010160;
        @AttrRes
        public static final int ptr_ratio_of_header_height_to_refresh = 0x7f010161;
        @AttrRes
        public static final int ptr_resistance = 0x7f010162;
        @AttrRes
        public static final int ptr_rotate_ani_time = 0x7f010163;
        @AttrRes
        public static final int queryBackground = 0x7f010164;

        @AttrRes
        public static final int queryHint = 0x7f010165;
        @AttrRes
        public static final int radioButtonStyle = 0x7f010166;
        @AttrRes
        public static final int ratingBarStyle = 0x7f010167;
        @AttrRes
        public static final int ratingBarStyleIndicator = 0x7f010168;
        @AttrRes
        public static final int ratingBarStyleSmall = 0x7f010169;
        @AttrRes
        public static final int reflectionColor = 0x7f01016a;

        @AttrRes
        public static final int retryImage = 0x7f01016b;
        @AttrRes
        public static final int retryImageScaleType = 0x7f01016c;
        @AttrRes
        public static final int reverseLayout = 0x7f01016d;
        @AttrRes
        public static final int rippleColor = 0x7f01016e;

        @AttrRes
        public static final int roundAsCircle = 0x7f01016f;
        @AttrRes
        public static final int roundBottomLeft = 0x7f010170;
        @AttrRes
        public static final int roundBottomRight = 0x7f010171;

        @AttrRes
        public static final int roundTopLeft = 0x7f010172;
        @AttrRes
        public static final int roundTopRight = 0x7f010173;
        @AttrRes
        public static final int roundWithOverlayColor = 0x7f010174;
        @AttrRes
        public static final int roundedCornerRadius = 0x7f010175;
        @AttrRes
        public static final int roundingBorderColor = 0x7f010176;
        @AttrRes
        public static final int roundingBorderPadding = 0x7f010177;
        @AttrRes
        public static final int roundingBorderWidth = 0x7f010178;

        @AttrRes
        public static final int scrimAnimationDuration = 0x7f010179;

        @AttrRes
        public static final int scrimVisibleHeightTrigger = 0x7f01017a;
        @AttrRes
        public static final int searchHintIcon = 0x7f01017b;
        @AttrRes
        public static final int searchIcon = 0x7f01017c;
        @AttrRes
        public static final int searchViewStyle = 0x7f01017d;
        @AttrRes
        public static final int seekBarStyle = 0x7f01017e;

        @AttrRes
        public static final int selectableItemBackground = 0x7f01017f;

        @AttrRes
        public static final int selectableItemBackgroundBorderless = 0x7f010180;
        @AttrRes
        public static final int showAsAction = 0x7f010181;
        @AttrRes
        public static final int showDividers = 0x7f010182;
        @AttrRes
        public static final int showText = 0x7f010183;
        @AttrRes
        public static final int showTitle = 0x7f010184;

        @AttrRes
        public static final int shrinkShowMaxLine = 0x7f010185;
        @AttrRes
        public static final int shrinkSpanHintInfo = 0x7f010186;
        @AttrRes
        public static final int shrinkSpanHintInfoColor = 0x7f010187;
        @AttrRes
        public static final int singleChoiceItemLayout = 0x7f010188;
        /**
         * The slm_ attributes sit in one consecutive block, 0x189 through 0x191, because they sort
         * together.
         */
        @AttrRes
        public static final int slm_grid_columnWidth = 0x7f010189;
        @AttrRes
        public static final int slm_grid_numColumns = 0x7f01018a;
        @AttrRes
        public static final int slm_headerDisplay = 0x7f01018b;
        @AttrRes
        public static final int slm_isHeader = 0x7f01018c;
        @AttrRes
        public static final int slm_section_firstPosition = 0x7f01018d;
        @AttrRes
        public static final int slm_section_groupId = 0x7f01018e;
        @AttrRes
        public static final int slm_section_headerMarginEnd = 0x7f01018f;
        @AttrRes
        public static final int slm_section_headerMarginStart = 0x7f010190;
        @AttrRes
        public static final int slm_section_sectionManager = 0x7f010191;
        @AttrRes
        public static final int spanCount = 0x7f010192;

        @AttrRes
        public static final int spinBars = 0x7f010193;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 0x7f010194;
        @AttrRes
        public static final int spinnerMode = 0x7f010195;

        @AttrRes
        public static final int spinnerStyle = 0x7f010196;

        @AttrRes
        public static final int splitTrack = 0x7f010197;
        @AttrRes
        public static final int srcCompat = 0x7f010198;

        @AttrRes
        public static final int stackFromEnd = 0x7f010199;
        @AttrRes
        public static final int startAngle = 0x7f01019a;
        @AttrRes
        public static final int state_above_anchor = 0x7f01019b;

        @AttrRes
        public static final int state_collapsed = 0x7f01019c;

        @AttrRes
        public static final int state_collapsible = 0x7f01019d;
        @AttrRes
        public static final int statusBarBackground = 0x7f01019e;
        @AttrRes
        public static final int statusBarScrim = 0x7f01019f;
        @AttrRes
        public static final int subMenuArrow = 0x7f0101a0;

        @AttrRes
        public static final int submitBackground = 0x7f0101a1;

        @AttrRes
        public static final int subtitle = 0x7f0101a2;

        @AttrRes
        public static final int subtitleTextAppearance = 0x7f0101a3;
        @AttrRes
        public static final int subtitleTextColor = 0x7f0101a4;
        @AttrRes
        public static final int subtitleTextStyle = 0x7f0101a5;
        @AttrRes
        public static final int suggestionRowLayout = 0x7f0101a6;
        @AttrRes
        public static final int switchMinWidth = 0x7f0101a7;

        @AttrRes
        public static final int switchPadding = 0x7f0101a8;
        @AttrRes
        public static final int switchStyle = 0x7f0101a9;
        @AttrRes
        public static final int switchTextAppearance = 0x7f0101aa;
        @AttrRes
        public static final int tabBackground = 0x7f0101ab;
        @AttrRes
        public static final int tabContentStart = 0x7f0101ac;
        /**
         * tabFc* and tab* are separate attributes with separate IDs, even where the suffix
         * matches. For example, tabFcPadding is 0x7f0101b5 and tabPadding is 0x7f0101c3. A lookup
         * by one never reads the other.
         */
        @AttrRes
        public static final int tabFcBackground = 0x7f0101ad;

        @AttrRes
        public static final int tabFcContentStart = 0x7f0101ae;
        @AttrRes
        public static final int tabFcIndicatorColor = 0x7f0101af;
        @AttrRes
        public static final int tabFcIndicatorHeight = 0x7f0101b0;
        @AttrRes
        public static final int tabFcIndicatorType = 0x7f0101b1;
        @AttrRes
        public static final int tabFcIndicatorWidth = 0x7f0101b2;
        @AttrRes
        public static final int tabFcMaxWidth = 0x7f0101b3;
        @AttrRes
        public static final int tabFcMinWidth = 0x7f0101b4;

        @AttrRes
        public static final int tabFcPadding = 0x7f0101b5;
        @AttrRes
        public static final int tabFcPaddingBottom = 0x7f0101b6;
        @AttrRes
        public static final int tabFcPaddingEnd = 0x7f0101b7;

        @AttrRes
        public static final int tabFcPaddingStart = 0x7f0101b8;
        @AttrRes
        public static final int tabFcPaddingTop = 0x7f0101b9;
        @AttrRes
        public static final int tabFcSelectedTextColor = 0x7f0101ba;
        @AttrRes
        public static final int tabFcTextAppearance = 0x7f0101bb;
        @AttrRes
        public static final int tabFcTextColor = 0x7f0101bc;
        /**
         * Uppercase letters sort before lowercase, which is why the tabFc block, 0x1ad to 0x1bc,
         * comes before tabGravity.
         */
        @AttrRes
        public static final int tabGravity = 0x7f0101bd;
        @AttrRes
        public static final int tabIndicatorColor = 0x7f0101be;
        @AttrRes
        public static final int tabIndicatorHeight = 0x7f0101bf;
        @AttrRes
        public static final int tabMaxWidth = 0x7f0101c0;
        @AttrRes
        public static final int tabMinWidth = 0x7f0101c1;

        @AttrRes
        public static final int tabMode = 0x7f0101c2;

        @AttrRes
        public static final int tabPadding = 0x7f0101c3;
        @AttrRes
        public static final int tabPaddingBottom = 0x7f0101c4;
        @AttrRes
        public static final int tabPaddingEnd = 0x7f0101c5;

        @AttrRes
        public static final int tabPaddingStart = 0x7f0101c6;
        @AttrRes
        public static final int tabPaddingTop = 0x7f0101c7;
        @AttrRes
        public static final int tabSelectedTextColor = 0x7f0101c8;
        @AttrRes
        public static final int tabTextAppearance = 0x7f0101c9;
        @AttrRes
        public static final int tabTextColor = 0x7f0101ca;
        @AttrRes
        public static final int textAllCaps = 0x7f0101cb;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 0x7f0101cc;
        @AttrRes
        public static final int textAppearanceListItem = 0x7f0101cd;

        @AttrRes
        public static final int textAppearanceListItemSmall = 0x7f0101ce;

        @AttrRes
        public static final int textAppearancePopupMenuHeader = 0x7f0101cf;

        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 0x7f0101d0;

        @AttrRes
        public static final int textAppearanceSearchResultTitle = 0x7f0101d1;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 0x7f0101d2;
        @AttrRes
        public static final int textColorAlertDialogListItem = 0x7f0101d3;
        @AttrRes
        public static final int textColorError = 0x7f0101d4;
        @AttrRes
        public static final int textColorSearchUrl = 0x7f0101d5;

        @AttrRes
        public static final int textSize = 0x7f0101d6;

        /**
         * The theme attribute is declared in this package's own ID range, so it is a different ID
         * from android.R.attr.theme. Code must not mix the two.
         */
        @AttrRes
        public static final int theme = 0x7f0101d7;

        @AttrRes
        public static final int thickness = 0x7f0101d8;

        @AttrRes
        public static final int thumbTextPadding = 0x7f0101d9;
        @AttrRes
        public static final int thumbTint = 0x7f0101da;
        @AttrRes
        public static final int thumbTintMode = 0x7f0101db;
        @AttrRes
        public static final int tickMark = 0x7f0101dc;
        @AttrRes
        public static final int tickMarkTint = 0x7f0101dd;
        @AttrRes
        public static final int tickMarkTintMode = 0x7f0101de;
        /**
         * title gets entry 0x1df and titleEnabled gets 0x1e0. A shorter name that is a prefix of a
         * longer one sorts first.
         */
        @AttrRes
        public static final int title = 0x7f0101df;

        @AttrRes
        public static final int titleEnabled = 0x7f0101e0;
        @AttrRes
        public static final int titleMargin = 0x7f0101e1;
        @AttrRes
        public static final int titleMarginBottom = 0x7f0101e2;
        @AttrRes
        public static final int titleMarginEnd = 0x7f0101e3;
        @AttrRes
        public static final int titleMarginStart = 0x7f0101e4;
        @AttrRes
        public static final int titleMarginTop = 0x7f0101e5;
        @AttrRes
        public static final int titleMargins = 0x7f0101e6;

        @AttrRes
        public static final int titleTextAppearance = 0x7f0101e7;
        @AttrRes
        public static final int titleTextColor = 0x7f0101e8;
        @AttrRes
        public static final int titleTextStyle = 0x7f0101e9;
        @AttrRes
        public static final int toolbarId = 0x7f0101ea;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 0x7f0101eb;
        @AttrRes
        public static final int toolbarStyle = 0x7f0101ec;
        @AttrRes
        public static final int topBottomBarArrowSize = 0x7f0101ed;

        @AttrRes
        public static final int topBottomTextColor = 0x7f0101ee;
        @AttrRes
        public static final int track = 0x7f0101ef;
        @AttrRes
        public static final int trackTint = 0x7f0101f0;
        @AttrRes
        public static final int trackTintMode = 0x7f0101f1;
        /**
         * The ttlm_ attributes take eleven consecutive entries, 0x1f2 through 0x1fc, plus
         * ttlm_strokeWeight at 0x1fd.
         */
        @AttrRes
        public static final int ttlm_arrowRatio = 0x7f0101f2;
        @AttrRes
        public static final int ttlm_backgroundColor = 0x7f0101f3;
        @AttrRes
        public static final int ttlm_cornerRadius = 0x7f0101f4;
        @AttrRes
        public static final int ttlm_defaultStyle = 0x7f0101f5;
        @AttrRes
        public static final int ttlm_duration = 0x7f0101f6;
        @AttrRes
        public static final int ttlm_elevation = 0x7f0101f7;
        @AttrRes
        public static final int ttlm_font = 0x7f0101f8;

        @AttrRes
        public static final int ttlm_overlayStyle = 0x7f0101f9;
        @AttrRes
        public static final int ttlm_padding = 0x7f0101fa;
        @AttrRes
        public static final int ttlm_repeatCount = 0x7f0101fb;
        @AttrRes
        public static final int ttlm_strokeColor = 0x7f0101fc;
        @AttrRes
        public static final int ttlm_strokeWeight = 0x7f0101fd;
        /**
         * type is a single-word attribute name in this package's range. It is distinct from any
         * framework attribute of the same spelling.
         */
        @AttrRes
        public static final int type = 0x7f0101fe;
        @AttrRes
        public static final int useCompatPadding = 0x7f0101ff;
        /**
         * uvv_ attributes occupy 0x200 to 0x202. The entry field is 16 bits wide, so it rolls from
         * 0x01ff to 0x0200 without touching the type byte.
         */
        @AttrRes
        public static final int uvv_autoRotation = 0x7f010200;

        @AttrRes
        public static final int uvv_fitXY = 0x7f010201;
        @AttrRes
        public static final int uvv_scalable = 0x7f010202;
        @AttrRes
        public static final int viewAspectRatio = 0x7f010203;
        @AttrRes
        public static final int voiceIcon = 0x7f010204;
        /**
         * The wheel_ block runs from 0x205 to 0x217, nineteen attributes in name order.
         * wheel_curtain sorts before wheel_curtain_color because it is a prefix of it.
         */
        @AttrRes
        public static final int wheel_atmospheric = 0x7f010205;
        @AttrRes
        public static final int wheel_curtain = 0x7f010206;
        @AttrRes
        public static final int wheel_curtain_color = 0x7f010207;

        @AttrRes
        public static final int wheel_curved = 0x7f010208;
        @AttrRes
        public static final int wheel_cyclic = 0x7f010209;

        @AttrRes
        public static final int wheel_data = 0x7f01020a;
        @AttrRes
        public static final int wheel_indicator = 0x7f01020b;

        @AttrRes
        public static final int wheel_indicator_color = 0x7f01020c;
        @AttrRes
        public static final int wheel_indicator_size = 0x7f01020d;

        @AttrRes
        public static final int wheel_item_align = 0x7f01020e;

        @AttrRes
        public static final int wheel_item_space = 0x7f01020f;

        @AttrRes
        public static final int wheel_item_text_color = 0x7f010210;
        @AttrRes
        public static final int wheel_item_text_size = 0x7f010211;

        @AttrRes
        public static final int wheel_maximum_width_text = 0x7f010212;
        @AttrRes
        public static final int wheel_maximum_width_text_position = 0x7f010213;
        @AttrRes
        public static final int wheel_same_width = 0x7f010214;

        @AttrRes
        public static final int wheel_selected_item_position = 0x7f010215;
        @AttrRes
        public static final int wheel_selected_item_text_color = 0x7f010216;

        /**
         * wheel_visible_item_count, 0x7f010217, is the last wheel_ entry. Every window attribute
         * after it is one higher than the one before.
         */
        @AttrRes
        public static final int wheel_visible_item_count = 0x7f010217;
        /**
         * windowActionBar and windowActionBarOverlay differ by one, 0x218 and 0x219. A shorter
         * prefix name always takes the smaller entry.
         */
        @AttrRes
        public static final int windowActionBar = 0x7f010218;

        @AttrRes
        public static final int windowActionBarOverlay = 0x7f010219;

        @AttrRes
        public static final int windowActionModeOverlay = 0x7f01021a;
        /**
         * The windowFixed and windowMinWidth attributes run in Height, Width, then Major, Minor
         * order, 0x21b to 0x220, following plain string ordering.
         */
        @AttrRes
        public static final int windowFixedHeightMajor = 0x7f01021b;

        @AttrRes
        public static final int windowFixedHeightMinor = 0x7f01021c;

        @AttrRes
        public static final int windowFixedWidthMajor = 0x7f01021d;

        @AttrRes
        public static final int windowFixedWidthMinor = 0x7f01021e;
        @AttrRes
        public static final int windowMinWidthMajor = 0x7f01021f;
        @AttrRes
        public static final int windowMinWidthMinor = 0x7f010220;
        @AttrRes
        public static final int windowNoTitle = 0x7f010221;
        /**
         * withinIndexBar, 0x7f010222, is the highest attribute entry here. Any new attribute that
         * sorts after it would take 0x223.
         */
        @AttrRes
        public static final int withinIndexBar = 0x7f010222;
    }
}
