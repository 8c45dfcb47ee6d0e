package com.lanvitor.fengche.reminderlibrary;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Resource ID constants for attributes (from layout_constraintGuide_end through
 * withinIndexBar) and arrays.
 */
public final class R2 {
  /**
   * Each nested class groups the IDs of one resource type. The fields are static final int
   * constants, so javac inlines them wherever they are used, including annotation arguments and
   * switch cases. Code compiled against these values keeps the old numbers until it is recompiled.
   */
  public static final class array {
    @ArrayRes public static final int WheelArrayDefault=0x7f030001;
    @ArrayRes public static final int WheelArrayWeek=0x7f030002;
    /**
     * The array entries run consecutively from 0x0001 to 0x0003 in name order. An inserted array
     * would shift the entries that sort after it, so these values have to be regenerated together,
     * not edited one at a time.
     */
    @ArrayRes public static final int weekday=0x7f030003;
  }
  /**
   * All attribute IDs use type byte 0x04 and are numbered consecutively in name order. The visible
   * range starts at entry 0x121 (289), so lower entries belong to names that sort earlier. Each
   * value has to equal the matching entry in the generated resource table, or an attribute lookup
   * resolves to a different attribute or to none.
   */
  public static final class attr {
    /**
     * The entry index is the low 16 bits. For 0x7f040121 that is 0x0121, which is 289 in decimal.
     * Each following name adds one.
     */
    @AttrRes public static final int layout_constraintGuide_end=0x7f040121;
    @AttrRes public static final int layout_constraintGuide_percent=0x7f040122;
    @AttrRes public static final int layout_constraintHeight_default=0x7f040123;
    @AttrRes public static final int layout_constraintHeight_max=0x7f040124;
    @AttrRes public static final int layout_constraintHeight_min=0x7f040125;
    @AttrRes public static final int layout_constraintHorizontal_bias=0x7f040126;
    @AttrRes public static final int layout_constraintHorizontal_chainStyle=0x7f040127;
    @AttrRes public static final int layout_constraintHorizontal_weight=0x7f040128;
    @AttrRes public static final int layout_constraintLeft_creator=0x7f040129;
    @AttrRes public static final int layout_constraintLeft_toLeftOf=0x7f04012a;
    @AttrRes public static final int layout_constraintLeft_toRightOf=0x7f04012b;
    @AttrRes public static final int layout_constraintRight_creator=0x7f04012c;
    @AttrRes public static final int layout_constraintRight_toLeftOf=0x7f04012d;
    @AttrRes public static final int layout_constraintRight_toRightOf=0x7f04012e;
    @AttrRes public static final int layout_constraintStart_toEndOf=0x7f04012f;
    @AttrRes public static final int layout_constraintStart_toStartOf=0x7f040130;
    @AttrRes public static final int layout_constraintTop_creator=0x7f040131;
    @AttrRes public static final int layout_constraintTop_toBottomOf=0x7f040132;
    @AttrRes public static final int layout_constraintTop_toTopOf=0x7f040133;
    @AttrRes public static final int layout_constraintVertical_bias=0x7f040134;
    @AttrRes public static final int layout_constraintVertical_chainStyle=0x7f040135;
    @AttrRes public static final int layout_constraintVertical_weight=0x7f040136;
    @AttrRes public static final int layout_constraintWidth_default=0x7f040137;
    @AttrRes public static final int layout_constraintWidth_max=0x7f040138;
    @AttrRes public static final int layout_constraintWidth_min=0x7f040139;
    @AttrRes public static final int layout_dodgeInsetEdges=0x7f04013a;
    @AttrRes public static final int layout_editor_absoluteX=0x7f04013b;
    @AttrRes public static final int layout_editor_absoluteY=0x7f04013c;
    @AttrRes public static final int layout_goneMarginBottom=0x7f04013d;
    @AttrRes public static final int layout_goneMarginEnd=0x7f04013e;
    @AttrRes public static final int layout_goneMarginLeft=0x7f04013f;
    @AttrRes public static final int layout_goneMarginRight=0x7f040140;
    @AttrRes public static final int layout_goneMarginStart=0x7f040141;
    @AttrRes public static final int layout_goneMarginTop=0x7f040142;
    @AttrRes public static final int layout_insetEdge=0x7f040143;
    @AttrRes public static final int layout_keyline=0x7f040144;
    @AttrRes public static final int layout_newLine=0x7f040145;
    @AttrRes public static final int layout_optimizationLevel=0x7f040146;
    @AttrRes public static final int layout_scrollFlags=0x7f040147;
    @AttrRes public static final int layout_scrollInterpolator=0x7f040148;
    @AttrRes public static final int layout_weight=0x7f040149;
    /**
     * The numbering follows plain character order of the full name, so "layout_weight" comes
     * before "lineColor" because 'a' sorts before 'i'.
     */
    @AttrRes public static final int lineColor=0x7f04014a;
    @AttrRes public static final int listChoiceBackgroundIndicator=0x7f04014b;
    @AttrRes public static final int listDividerAlertDialog=0x7f04014c;
    @AttrRes public static final int listItemLayout=0x7f04014d;
    @AttrRes public static final int listLayout=0x7f04014e;
    @AttrRes public static final int listMenuViewStyle=0x7f04014f;
    @AttrRes public static final int listPopupWindowStyle=0x7f040150;
    @AttrRes public static final int listPreferredItemHeight=0x7f040151;
    @AttrRes public static final int listPreferredItemHeightLarge=0x7f040152;
    @AttrRes public static final int listPreferredItemHeightSmall=0x7f040153;
    @AttrRes public static final int listPreferredItemPaddingLeft=0x7f040154;
    @AttrRes public static final int listPreferredItemPaddingRight=0x7f040155;
    @AttrRes public static final int logo=0x7f040156;
    @AttrRes public static final int logoDescription=0x7f040157;
    @AttrRes public static final int maxActionInlineWidth=0x7f040158;
    @AttrRes public static final int maxButtonHeight=0x7f040159;
    @AttrRes public static final int measureWithLargestChild=0x7f04015a;
    @AttrRes public static final int menu=0x7f04015b;
    @AttrRes public static final int middleBarArrowSize=0x7f04015c;
    @AttrRes public static final int multiChoiceItemLayout=0x7f04015d;
    @AttrRes public static final int navigationContentDescription=0x7f04015e;
    @AttrRes public static final int navigationIcon=0x7f04015f;
    @AttrRes public static final int navigationMode=0x7f040160;
    @AttrRes public static final int needShowExpandSpan=0x7f040161;
    @AttrRes public static final int needShowShrinkSpan=0x7f040162;
    @AttrRes public static final int numericModifiers=0x7f040163;
    @AttrRes public static final int overlapAnchor=0x7f040164;
    @AttrRes public static final int overlayImage=0x7f040165;
    @AttrRes public static final int paddingBottomNoButtons=0x7f040166;
    @AttrRes public static final int paddingEnd=0x7f040167;
    @AttrRes public static final int paddingStart=0x7f040168;
    @AttrRes public static final int paddingTopNoTitle=0x7f040169;
    @AttrRes public static final int panelBackground=0x7f04016a;
    @AttrRes public static final int panelMenuListTheme=0x7f04016b;
    @AttrRes public static final int panelMenuListWidth=0x7f04016c;
    @AttrRes public static final int passwordToggleContentDescription=0x7f04016d;
    @AttrRes public static final int passwordToggleDrawable=0x7f04016e;
    @AttrRes public static final int passwordToggleEnabled=0x7f04016f;
    @AttrRes public static final int passwordToggleTint=0x7f040170;
    @AttrRes public static final int passwordToggleTintMode=0x7f040171;
    @AttrRes public static final int percent=0x7f040172;
    @AttrRes public static final int placeholderImage=0x7f040173;
    @AttrRes public static final int placeholderImageScaleType=0x7f040174;
    @AttrRes public static final int popupMenuStyle=0x7f040175;
    @AttrRes public static final int popupPromptView=0x7f040176;
    @AttrRes public static final int popupTheme=0x7f040177;
    @AttrRes public static final int popupWindowStyle=0x7f040178;
    @AttrRes public static final int preserveIconSpacing=0x7f040179;
    @AttrRes public static final int pressedStateOverlayImage=0x7f04017a;
    @AttrRes public static final int pressedTranslationZ=0x7f04017b;
    @AttrRes public static final int progressBarAutoRotateInterval=0x7f04017c;
    @AttrRes public static final int progressBarImage=0x7f04017d;
    @AttrRes public static final int progressBarImageScaleType=0x7f04017e;
    @AttrRes public static final int progressBarPadding=0x7f04017f;
    @AttrRes public static final int progressBarStyle=0x7f040180;
    @AttrRes public static final int progressStrokeWidth=0x7f040181;
    @AttrRes public static final int prompt=0x7f040182;
    /**
     * Prefixed groups such as ptr_, slm_, ttlm_, uvv_ and wheel_ stay together only because they
     * share a prefix. Their IDs are still positions in one alphabetical sequence, not a reserved
     * block.
     */
    @AttrRes public static final int ptr_content=0x7f040183;
    @AttrRes public static final int ptr_duration_to_close=0x7f040184;
    @AttrRes public static final int ptr_duration_to_close_header=0x7f040185;
    @AttrRes public static final int ptr_header=0x7f040186;
    @AttrRes public static final int ptr_keep_header_when_refresh=0x7f040187;
    @AttrRes public static final int ptr_pull_to_fresh=0x7f040188;
    @AttrRes public static final int ptr_ratio_of_header_height_to_refresh=0x7f040189;
    @AttrRes public static final int ptr_resistance=0x7f04018a;
    @AttrRes public static final int ptr_rotate_ani_time=0x7f04018b;
    @AttrRes public static final int queryBackground=0x7f04018c;
    @AttrRes public static final int queryHint=0x7f04018d;
    @AttrRes public static final int radioButtonStyle=0x7f04018e;
    @AttrRes public static final int ratingBarStyle=0x7f04018f;
    @AttrRes public static final int ratingBarStyleIndicator=0x7f040190;
    @AttrRes public static final int ratingBarStyleSmall=0x7f040191;
    @AttrRes public static final int reflectionColor=0x7f040192;
    @AttrRes public static final int retryImage=0x7f040193;
    @AttrRes public static final int retryImageScaleType=0x7f040194;
    @AttrRes public static final int reverseLayout=0x7f040195;
    @AttrRes public static final int rippleColor=0x7f040196;
    @AttrRes public static final int roundAsCircle=0x7f040197;
    @AttrRes public static final int roundBottomLeft=0x7f040198;
    @AttrRes public static final int roundBottomRight=0x7f040199;
    @AttrRes public static final int roundTopLeft=0x7f04019a;
    @AttrRes public static final int roundTopRight=0x7f04019b;
    @AttrRes public static final int roundWithOverlayColor=0x7f04019c;
    @AttrRes public static final int roundedCornerRadius=0x7f04019d;
    @AttrRes public static final int roundingBorderColor=0x7f04019e;
    @AttrRes public static final int roundingBorderPadding=0x7f04019f;
    @AttrRes public static final int roundingBorderWidth=0x7f0401a0;
    @AttrRes public static final int scrimAnimationDuration=0x7f0401a1;
    @AttrRes public static final int scrimVisibleHeightTrigger=0x7f0401a2;
    @AttrRes public static final int searchHintIcon=0x7f0401a3;
    @AttrRes public static final int searchIcon=0x7f0401a4;
    @AttrRes public static final int searchViewStyle=0x7f0401a5;
    @AttrRes public static final int seekBarStyle=0x7f0401a6;
    @AttrRes public static final int selectableItemBackground=0x7f0401a7;
    @AttrRes public static final int selectableItemBackgroundBorderless=0x7f0401a8;
    @AttrRes public static final int showAsAction=0x7f0401a9;
    @AttrRes public static final int showDividers=0x7f0401aa;
    @AttrRes public static final int showText=0x7f0401ab;
    @AttrRes public static final int showTitle=0x7f0401ac;
    @AttrRes public static final int shrinkShowMaxLine=0x7f0401ad;
    @AttrRes public static final int shrinkSpanHintInfo=0x7f0401ae;
    @AttrRes public static final int shrinkSpanHintInfoColor=0x7f0401af;
    @AttrRes public static final int singleChoiceItemLayout=0x7f0401b0;
    @AttrRes public static final int slm_grid_columnWidth=0x7f0401b1;
    @AttrRes public static final int slm_grid_numColumns=0x7f0401b2;
    @AttrRes public static final int slm_headerDisplay=0x7f0401b3;
    @AttrRes public static final int slm_isHeader=0x7f0401b4;
    @AttrRes public static final int slm_section_firstPosition=0x7f0401b5;
    @AttrRes public static final int slm_section_groupId=0x7f0401b6;
    @AttrRes public static final int slm_section_headerMarginEnd=0x7f0401b7;
    @AttrRes public static final int slm_section_headerMarginStart=0x7f0401b8;
    @AttrRes public static final int slm_section_sectionManager=0x7f0401b9;
    @AttrRes public static final int spanCount=0x7f0401ba;
    @AttrRes public static final int spinBars=0x7f0401bb;
    @AttrRes public static final int spinnerDropDownItemStyle=0x7f0401bc;
    @AttrRes public static final int spinnerMode=0x7f0401bd;
    @AttrRes public static final int spinnerStyle=0x7f0401be;
    @AttrRes public static final int splitTrack=0x7f0401bf;
    @AttrRes public static final int srcCompat=0x7f0401c0;
    @AttrRes public static final int stackFromEnd=0x7f0401c1;
    @AttrRes public static final int startAngle=0x7f0401c2;
    @AttrRes public static final int state_above_anchor=0x7f0401c3;
    @AttrRes public static final int state_collapsed=0x7f0401c4;
    @AttrRes public static final int state_collapsible=0x7f0401c5;
    @AttrRes public static final int statusBarBackground=0x7f0401c6;
    @AttrRes public static final int statusBarScrim=0x7f0401c7;
    @AttrRes public static final int subMenuArrow=0x7f0401c8;
    @AttrRes public static final int submitBackground=0x7f0401c9;
    @AttrRes public static final int subtitle=0x7f0401ca;
    @AttrRes public static final int subtitleTextAppearance=0x7f0401cb;
    @AttrRes public static final int subtitleTextColor=0x7f0401cc;
    @AttrRes public static final int subtitleTextStyle=0x7f0401cd;
    @AttrRes public static final int suggestionRowLayout=0x7f0401ce;
    @AttrRes public static final int switchMinWidth=0x7f0401cf;
    @AttrRes public static final int switchPadding=0x7f0401d0;
    @AttrRes public static final int switchStyle=0x7f0401d1;
    @AttrRes public static final int switchTextAppearance=0x7f0401d2;
    @AttrRes public static final int tabBackground=0x7f0401d3;
    @AttrRes public static final int tabContentStart=0x7f0401d4;
    /**
     * The order is case-sensitive, with uppercase letters before lowercase. That is why
     * "tabContentStart" and the "tabFc..." names come before "tabGravity": 'C' and 'F' sort before
     * 'G'.
     */
    @AttrRes public static final int tabFcBackground=0x7f0401d5;
    @AttrRes public static final int tabFcContentStart=0x7f0401d6;
    @AttrRes public static final int tabFcIndicatorColor=0x7f0401d7;
    @AttrRes public static final int tabFcIndicatorHeight=0x7f0401d8;
    @AttrRes public static final int tabFcIndicatorType=0x7f0401d9;
    @AttrRes public static final int tabFcIndicatorWidth=0x7f0401da;
    @AttrRes public static final int tabFcMaxWidth=0x7f0401db;
    @AttrRes public static final int tabFcMinWidth=0x7f0401dc;
    @AttrRes public static final int tabFcPadding=0x7f0401dd;
    @AttrRes public static final int tabFcPaddingBottom=0x7f0401de;
    @AttrRes public static final int tabFcPaddingEnd=0x7f0401df;
    @AttrRes public static final int tabFcPaddingStart=0x7f0401e0;
    @AttrRes public static final int tabFcPaddingTop=0x7f0401e1;
    @AttrRes public static final int tabFcSelectedTextColor=0x7f0401e2;
    @AttrRes public static final int tabFcTextAppearance=0x7f0401e3;
    @AttrRes public static final int tabFcTextColor=0x7f0401e4;
    @AttrRes public static final int tabGravity=0x7f0401e5;
    @AttrRes public static final int tabIndicatorColor=0x7f0401e6;
    @AttrRes public static final int tabIndicatorHeight=0x7f0401e7;
    @AttrRes public static final int tabMaxWidth=0x7f0401e8;
    @AttrRes public static final int tabMinWidth=0x7f0401e9;
    @AttrRes public static final int tabMode=0x7f0401ea;
    @AttrRes public static final int tabPadding=0x7f0401eb;
    @AttrRes public static final int tabPaddingBottom=0x7f0401ec;
    @AttrRes public static final int tabPaddingEnd=0x7f0401ed;
    @AttrRes public static final int tabPaddingStart=0x7f0401ee;
    @AttrRes public static final int tabPaddingTop=0x7f0401ef;
    @AttrRes public static final int tabSelectedTextColor=0x7f0401f0;
    @AttrRes public static final int tabTextAppearance=0x7f0401f1;
    @AttrRes public static final int tabTextColor=0x7f0401f2;
    @AttrRes public static final int textAllCaps=0x7f0401f3;
    @AttrRes public static final int textAppearanceLargePopupMenu=0x7f0401f4;
    @AttrRes public static final int textAppearanceListItem=0x7f0401f5;
    @AttrRes public static final int textAppearanceListItemSecondary=0x7f0401f6;
    @AttrRes public static final int textAppearanceListItemSmall=0x7f0401f7;
    @AttrRes public static final int textAppearancePopupMenuHeader=0x7f0401f8;
    @AttrRes public static final int textAppearanceSearchResultSubtitle=0x7f0401f9;
    @AttrRes public static final int textAppearanceSearchResultTitle=0x7f0401fa;
    @AttrRes public static final int textAppearanceSmallPopupMenu=0x7f0401fb;
    @AttrRes public static final int textColorAlertDialogListItem=0x7f0401fc;
    @AttrRes public static final int textColorError=0x7f0401fd;
    @AttrRes public static final int textColorSearchUrl=0x7f0401fe;
    @AttrRes public static final int textSize=0x7f0401ff;
    /**
     * The names need not be unique across resource types. A name here and a name in another type
     * class can be identical and still carry different type bytes, so the nested class decides
     * which ID a reference gets.
     */
    @AttrRes public static final int theme=0x7f040200;
    @AttrRes public static final int thickness=0x7f040201;
    @AttrRes public static final int thumbTextPadding=0x7f040202;
    @AttrRes public static final int thumbTint=0x7f040203;
    @AttrRes public static final int thumbTintMode=0x7f040204;
    @AttrRes public static final int tickMark=0x7f040205;
    @AttrRes public static final int tickMarkTint=0x7f040206;
    @AttrRes public static final int tickMarkTintMode=0x7f040207;
    @AttrRes public static final int tint=0x7f040208;
    @AttrRes public static final int tintMode=0x7f040209;
    @AttrRes public static final int title=0x7f04020a;
    @AttrRes public static final int titleEnabled=0x7f04020b;
    @AttrRes public static final int titleMargin=0x7f04020c;
    @AttrRes public static final int titleMarginBottom=0x7f04020d;
    @AttrRes public static final int titleMarginEnd=0x7f04020e;
    @AttrRes public static final int titleMarginStart=0x7f04020f;
    @AttrRes public static final int titleMarginTop=0x7f040210;
    @AttrRes public static final int titleMargins=0x7f040211;
    @AttrRes public static final int titleTextAppearance=0x7f040212;
    @AttrRes public static final int titleTextColor=0x7f040213;
    @AttrRes public static final int titleTextStyle=0x7f040214;
    @AttrRes public static final int toolbarId=0x7f040215;
    @AttrRes public static final int toolbarNavigationButtonStyle=0x7f040216;
    @AttrRes public static final int toolbarStyle=0x7f040217;
    @AttrRes public static final int tooltipForegroundColor=0x7f040218;
    @AttrRes public static final int tooltipFrameBackground=0x7f040219;
    @AttrRes public static final int tooltipText=0x7f04021a;
    @AttrRes public static final int topBottomBarArrowSize=0x7f04021b;
    @AttrRes public static final int topBottomTextColor=0x7f04021c;
    @AttrRes public static final int track=0x7f04021d;
    @AttrRes public static final int trackTint=0x7f04021e;
    @AttrRes public static final int trackTintMode=0x7f04021f;
    @AttrRes public static final int ttlm_arrowRatio=0x7f040220;
    @AttrRes public static final int ttlm_backgroundColor=0x7f040221;
    @AttrRes public static final int ttlm_cornerRadius=0x7f040222;
    @AttrRes public static final int ttlm_defaultStyle=0x7f040223;
    @AttrRes public static final int ttlm_duration=0x7f040224;
    @AttrRes public static final int ttlm_elevation=0x7f040225;
    @AttrRes public static final int ttlm_font=0x7f040226;
    @AttrRes public static final int ttlm_overlayStyle=0x7f040227;
    @AttrRes public static final int ttlm_padding=0x7f040228;
    @AttrRes public static final int ttlm_repeatCount=0x7f040229;
    @AttrRes public static final int ttlm_strokeColor=0x7f04022a;
    @AttrRes public static final int ttlm_strokeWeight=0x7f04022b;
    @AttrRes public static final int type=0x7f04022c;
    @AttrRes public static final int useCompatPadding=0x7f04022d;
    @AttrRes public static final int uvv_autoRotation=0x7f04022e;
    @AttrRes public static final int uvv_fitXY=0x7f04022f;
    @AttrRes public static final int uvv_scalable=0x7f040230;
    @AttrRes public static final int viewAspectRatio=0x7f040231;
    @AttrRes public static final int voiceIcon=0x7f040232;
    @AttrRes public static final int weightDefault=0x7f040233;
    @AttrRes public static final int wheel_atmospheric=0x7f040234;
    @AttrRes public static final int wheel_curtain=0x7f040235;
    @AttrRes public static final int wheel_curtain_color=0x7f040236;
    @AttrRes public static final int wheel_curved=0x7f040237;
    @AttrRes public static final int wheel_cyclic=0x7f040238;
    @AttrRes public static final int wheel_data=0x7f040239;
    @AttrRes public static final int wheel_indicator=0x7f04023a;
    @AttrRes public static final int wheel_indicator_color=0x7f04023b;
    @AttrRes public static final int wheel_indicator_size=0x7f04023c;
    @AttrRes public static final int wheel_item_align=0x7f04023d;
    @AttrRes public static final int wheel_item_space=0x7f04023e;
    @AttrRes public static final int wheel_item_text_color=0x7f04023f;
    @AttrRes public static final int wheel_item_text_size=0x7f040240;
    @AttrRes public static final int wheel_maximum_width_text=0x7f040241;
    @AttrRes public static final int wheel_maximum_width_text_position=0x7f040242;
    @AttrRes public static final int wheel_same_width=0x7f040243;
    @AttrRes public static final int wheel_selected_item_position=0x7f040244;
    @AttrRes public static final int wheel_selected_item_text_color=0x7f040245;
    @AttrRes public static final int wheel_visible_item_count=0x7f040246;
    @AttrRes public static final int windowActionBar=0x7f040247;
    @AttrRes public static final int windowActionBarOverlay=0x7f040248;
    @AttrRes public static final int windowActionModeOverlay=0x7f040249;
    @AttrRes public static final int windowFixedHeightMajor=0x7f04024a;
    @AttrRes public static final int windowFixedHeightMinor=0x7f04024b;
    @AttrRes public static final int windowFixedWidthMajor=0x7f04024c;
    @AttrRes public static final int windowFixedWidthMinor=0x7f04024d;
    @AttrRes public static final int windowMinWidthMajor=0x7f04024e;
    @AttrRes public static final int windowMinWidthMinor=0x7f04024f;
    @AttrRes public static final int windowNoTitle=0x7f040250;
    /**
     * This is the last visible attribute entry, 0x251. The span 0x121 through 0x251 holds 0x131 =
     * 305 IDs, one for each field in this class with no gaps. A missing or doubled number here
     * means the table is out of step with the generated resources.
     */
    @AttrRes public static final int withinIndexBar=0x7f040251;
  }
}
