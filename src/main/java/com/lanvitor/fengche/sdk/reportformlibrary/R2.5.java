package com.lanvitor.fengche.sdk.reportformlibrary;
import android.support.annotation.AttrRes;

/**
 * Holds resource ids as static final int fields. Because they are compile-time constants, javac
 * copies each value into any class that reads it, so code built against an older copy keeps the
 * old number until it is recompiled.
 */
public final class R2 {
    /**
     * Attribute ids. Within this class, the values rise by exactly one per field in name order,
     * from 2130968587 up to 2130968873. Changing one by hand breaks that run, and nothing here
     * would flag the gap or a duplicate.
     */
    public static final class attr {
        @AttrRes
        public static final int actionBarDivider = 2130968588;
        @AttrRes
        public static final int actionBarItemBackground = 2130968589;
        @AttrRes
        public static final int actionBarPopupTheme = 2130968590;
        @AttrRes
        public static final int actionBarSize = 2130968591;
        @AttrRes
        public static final int actionBarSplitStyle = 2130968592;
        @AttrRes
        public static final int actionBarStyle = 2130968593;
        @AttrRes
        public static final int actionBarTabBarStyle = 2130968594;
        @AttrRes
        public static final int actionBarTabStyle = 2130968595;
        @AttrRes
        public static final int actionBarTabTextStyle = 2130968596;
        @AttrRes
        public static final int actionBarTheme = 2130968597;
        @AttrRes
        public static final int actionBarWidgetTheme = 2130968598;
        @AttrRes
        public static final int actionButtonStyle = 2130968599;
        @AttrRes
        public static final int actionDropDownStyle = 2130968600;
        @AttrRes
        public static final int actionLayout = 2130968601;
        @AttrRes
        public static final int actionMenuTextAppearance = 2130968602;
        @AttrRes
        public static final int actionMenuTextColor = 2130968603;
        @AttrRes
        public static final int actionModeBackground = 2130968604;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130968605;
        @AttrRes
        public static final int actionModeCloseDrawable = 2130968606;
        @AttrRes
        public static final int actionModeCopyDrawable = 2130968607;
        @AttrRes
        public static final int actionModeCutDrawable = 2130968608;
        @AttrRes
        public static final int actionModeFindDrawable = 2130968609;
        @AttrRes
        public static final int actionModePasteDrawable = 2130968610;
        @AttrRes
        public static final int actionModePopupWindowStyle = 2130968611;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130968612;
        @AttrRes
        public static final int actionModeShareDrawable = 2130968613;
        @AttrRes
        public static final int actionModeSplitBackground = 2130968614;
        @AttrRes
        public static final int actionModeStyle = 2130968615;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130968616;
        @AttrRes
        public static final int actionOverflowButtonStyle = 2130968617;
        @AttrRes
        public static final int actionOverflowMenuStyle = 2130968618;
        @AttrRes
        public static final int actionProviderClass = 2130968619;
        @AttrRes
        public static final int actionViewClass = 2130968620;
        @AttrRes
        public static final int activityChooserViewStyle = 2130968621;
        /**
         * The actualImage and failureImage entries are attribute names listed next to the general
         * ones. Their ids follow the same single counter, so adding an attribute anywhere shifts
         * every later value by one.
         */
        @AttrRes
        public static final int actualImageResource = 2130968622;
        @AttrRes
        public static final int actualImageScaleType = 2130968623;
        @AttrRes
        public static final int actualImageUri = 2130968624;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130968625;
        @AttrRes
        public static final int alertDialogCenterButtons = 2130968626;
        @AttrRes
        public static final int alertDialogStyle = 2130968627;
        @AttrRes
        public static final int alertDialogTheme = 2130968628;
        @AttrRes
        public static final int allowStacking = 2130968629;
        @AttrRes
        public static final int alpha = 2130968630;
        @AttrRes
        public static final int alphabetPadding = 2130968631;
        @AttrRes
        public static final int alphabetTextColor = 2130968632;
        @AttrRes
        public static final int alphabetTextSize = 2130968633;
        @AttrRes
        public static final int alphabeticModifiers = 2130968634;
        @AttrRes
        public static final int anyshapeBackColor = 2130968635;
        @AttrRes
        public static final int anyshapeMask = 2130968636;
        @AttrRes
        public static final int arrowHeadLength = 2130968637;
        @AttrRes
        public static final int arrowShaftLength = 2130968638;
        @AttrRes
        public static final int arrow_color = 2130968639;
        @AttrRes
        public static final int arrow_direction = 2130968640;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130968641;
        @AttrRes
        public static final int autoSizeMaxTextSize = 2130968642;
        @AttrRes
        public static final int autoSizeMinTextSize = 2130968643;
        @AttrRes
        public static final int autoSizePresetSizes = 2130968644;
        @AttrRes
        public static final int autoSizeStepGranularity = 2130968645;
        @AttrRes
        public static final int autoSizeTextType = 2130968646;
        @AttrRes
        public static final int background = 2130968647;
        @AttrRes
        public static final int backgroundColor = 2130968648;
        @AttrRes
        public static final int backgroundImage = 2130968649;
        @AttrRes
        public static final int backgroundSplit = 2130968650;
        @AttrRes
        public static final int backgroundStacked = 2130968651;
        @AttrRes
        public static final int backgroundTint = 2130968652;
        @AttrRes
        public static final int backgroundTintMode = 2130968653;
        @AttrRes
        public static final int barLength = 2130968654;
        @AttrRes
        public static final int barSize = 2130968655;
        @AttrRes
        public static final int behavior_autoHide = 2130968656;
        @AttrRes
        public static final int behavior_hideable = 2130968657;
        @AttrRes
        public static final int behavior_overlapTop = 2130968658;
        @AttrRes
        public static final int behavior_peekHeight = 2130968659;
        @AttrRes
        public static final int behavior_skipCollapsed = 2130968660;
        @AttrRes
        public static final int bgColor = 2130968661;
        @AttrRes
        public static final int borderWidth = 2130968662;
        @AttrRes
        public static final int border_alpha = 2130968663;
        @AttrRes
        public static final int border_color = 2130968664;
        @AttrRes
        public static final int border_width = 2130968665;
        @AttrRes
        public static final int borderlessButtonStyle = 2130968666;
        @AttrRes
        public static final int bottomSheetDialogTheme = 2130968667;
        @AttrRes
        public static final int bottomSheetStyle = 2130968668;
        @AttrRes
        public static final int buttonBarButtonStyle = 2130968669;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130968670;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130968671;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130968672;
        @AttrRes
        public static final int buttonBarStyle = 2130968673;
        @AttrRes
        public static final int buttonGravity = 2130968674;
        @AttrRes
        public static final int buttonPanelSideLayout = 2130968675;
        @AttrRes
        public static final int buttonStyle = 2130968676;
        @AttrRes
        public static final int buttonStyleSmall = 2130968677;
        @AttrRes
        public static final int buttonTint = 2130968678;
        @AttrRes
        public static final int buttonTintMode = 2130968679;
        @AttrRes
        public static final int canLoop = 2130968680;
        @AttrRes
        public static final int cardBackgroundColor = 2130968681;
        @AttrRes
        public static final int cardCornerRadius = 2130968682;
        @AttrRes
        public static final int cardElevation = 2130968683;
        @AttrRes
        public static final int cardMaxElevation = 2130968684;
        @AttrRes
        public static final int cardPreventCornerOverlap = 2130968685;
        @AttrRes
        public static final int cardUseCompatPadding = 2130968686;
        @AttrRes
        public static final int centerTextColor = 2130968687;
        @AttrRes
        public static final int checkboxStyle = 2130968688;
        @AttrRes
        public static final int checkedTextViewStyle = 2130968689;
        @AttrRes
        public static final int closeIcon = 2130968690;
        @AttrRes
        public static final int closeItemLayout = 2130968691;
        @AttrRes
        public static final int collapseContentDescription = 2130968692;
        @AttrRes
        public static final int collapseIcon = 2130968693;
        @AttrRes
        public static final int collapsedTitleGravity = 2130968694;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 2130968695;
        @AttrRes
        public static final int color = 2130968696;
        @AttrRes
        public static final int colorAccent = 2130968697;
        @AttrRes
        public static final int colorBackgroundFloating = 2130968698;
        @AttrRes
        public static final int colorButtonNormal = 2130968699;
        @AttrRes
        public static final int colorControlActivated = 2130968700;
        @AttrRes
        public static final int colorControlHighlight = 2130968701;
        @AttrRes
        public static final int colorControlNormal = 2130968702;
        @AttrRes
        public static final int colorPrimary = 2130968703;
        @AttrRes
        public static final int colorPrimaryDark = 2130968704;
        @AttrRes
        public static final int colorSwitchThumbNormal = 2130968705;
        @AttrRes
        public static final int commitIcon = 2130968706;
        @AttrRes
        public static final int constraintSet = 2130968707;
        @AttrRes
        public static final int contentDescription = 2130968708;
        @AttrRes
        public static final int contentInsetEnd = 2130968709;
        @AttrRes
        public static final int contentInsetEndWithActions = 2130968710;
        @AttrRes
        public static final int contentInsetLeft = 2130968711;
        @AttrRes
        public static final int contentInsetRight = 2130968712;
        @AttrRes
        public static final int contentInsetStart = 2130968713;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 2130968714;
        @AttrRes
        public static final int contentPadding = 2130968715;
        @AttrRes
        public static final int contentPaddingBottom = 2130968716;
        @AttrRes
        public static final int contentPaddingLeft = 2130968717;
        @AttrRes
        public static final int contentPaddingRight = 2130968718;
        @AttrRes
        public static final int contentPaddingTop = 2130968719;
        @AttrRes
        public static final int contentScrim = 2130968720;
        @AttrRes
        public static final int controlBackground = 2130968721;
        @AttrRes
        public static final int counterEnabled = 2130968722;
        @AttrRes
        public static final int counterMaxLength = 2130968723;
        @AttrRes
        public static final int counterOverflowTextAppearance = 2130968724;
        @AttrRes
        public static final int counterTextAppearance = 2130968725;
        @AttrRes
        public static final int customNavigationLayout = 2130968726;
        @AttrRes
        public static final int defaultQueryHint = 2130968727;
        @AttrRes
        public static final int dialogPreferredPadding = 2130968728;
        @AttrRes
        public static final int dialogTheme = 2130968729;
        @AttrRes
        public static final int disableChildrenWhenDisabled = 2130968730;
        @AttrRes
        public static final int displayOptions = 2130968731;
        @AttrRes
        public static final int divider = 2130968732;
        @AttrRes
        public static final int dividerColor = 2130968733;
        @AttrRes
        public static final int dividerHeight = 2130968734;
        @AttrRes
        public static final int dividerHorizontal = 2130968735;
        @AttrRes
        public static final int dividerPadding = 2130968736;
        @AttrRes
        public static final int dividerVertical = 2130968737;
        @AttrRes
        public static final int drawItemCount = 2130968738;
        @AttrRes
        public static final int drawableBottomHeight = 2130968739;
        @AttrRes
        public static final int drawableBottomWidth = 2130968740;
        @AttrRes
        public static final int drawableLeftHeight = 2130968741;
        @AttrRes
        public static final int drawableLeftWidth = 2130968742;
        @AttrRes
        public static final int drawableRightHeight = 2130968743;
        @AttrRes
        public static final int drawableRightWidth = 2130968744;
        @AttrRes
        public static final int drawableSize = 2130968745;
        @AttrRes
        public static final int drawableTopHeight = 2130968746;
        @AttrRes
        public static final int drawableTopWidth = 2130968747;
        @AttrRes
        public static final int drawerArrowStyle = 2130968748;
        @AttrRes
        public static final int dropDownListViewStyle = 2130968749;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 2130968750;
        @AttrRes
        public static final int dtlCaptureTop = 2130968751;
        @AttrRes
        public static final int dtlCollapseOffset = 2130968752;
        @AttrRes
        public static final int dtlDragContentView = 2130968753;
        @AttrRes
        public static final int dtlOpen = 2130968754;
        @AttrRes
        public static final int dtlOverDrag = 2130968755;
        @AttrRes
        public static final int dtlTopView = 2130968756;
        @AttrRes
        public static final int editTextBackground = 2130968757;
        @AttrRes
        public static final int editTextColor = 2130968758;
        @AttrRes
        public static final int editTextStyle = 2130968759;
        @AttrRes
        public static final int elevation = 2130968760;
        @AttrRes
        public static final int ellipsisBeforeSpan = 2130968761;
        @AttrRes
        public static final int errorEnabled = 2130968762;
        @AttrRes
        public static final int errorTextAppearance = 2130968763;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 2130968764;
        @AttrRes
        public static final int expandSpanHintInfo = 2130968765;
        @AttrRes
        public static final int expandSpanHintInfoColor = 2130968766;
        @AttrRes
        public static final int expanded = 2130968767;
        @AttrRes
        public static final int expandedTitleGravity = 2130968768;
        @AttrRes
        public static final int expandedTitleMargin = 2130968769;
        @AttrRes
        public static final int expandedTitleMarginBottom = 2130968770;
        @AttrRes
        public static final int expandedTitleMarginEnd = 2130968771;
        @AttrRes
        public static final int expandedTitleMarginStart = 2130968772;
        @AttrRes
        public static final int expandedTitleMarginTop = 2130968773;
        @AttrRes
        public static final int expandedTitleTextAppearance = 2130968774;
        @AttrRes
        public static final int fabSize = 2130968775;
        @AttrRes
        public static final int fadeDuration = 2130968776;
        @AttrRes
        public static final int failureImage = 2130968777;
        @AttrRes
        public static final int failureImageScaleType = 2130968778;
        @AttrRes
        public static final int fcTagViewStyle = 2130968779;
        /**
         * The fcadapter_ and fcwidget_ prefixes are part of the attribute names as declared. Code
         * and layouts must refer to them with the prefix exactly as written here.
         */
        @AttrRes
        public static final int fcadapter_bottomEdgeSwipeOffset = 2130968780;
        @AttrRes
        public static final int fcadapter_clickToClose = 2130968781;
        @AttrRes
        public static final int fcadapter_drag_edge = 2130968782;
        @AttrRes
        public static final int fcadapter_leftEdgeSwipeOffset = 2130968783;
        @AttrRes
        public static final int fcadapter_rightEdgeSwipeOffset = 2130968784;
        @AttrRes
        public static final int fcadapter_show_mode = 2130968785;
        @AttrRes
        public static final int fcadapter_topEdgeSwipeOffset = 2130968786;
        @AttrRes
        public static final int fcwidget_tabFcGravity = 2130968787;
        @AttrRes
        public static final int fcwidget_tabFcMode = 2130968788;
        @AttrRes
        public static final int fgColorEnd = 2130968789;
        @AttrRes
        public static final int fgColorStart = 2130968790;
        @AttrRes
        public static final int font = 2130968791;
        @AttrRes
        public static final int fontProviderAuthority = 2130968792;
        @AttrRes
        public static final int fontProviderCerts = 2130968793;
        @AttrRes
        public static final int fontProviderPackage = 2130968794;
        @AttrRes
        public static final int fontProviderQuery = 2130968795;
        @AttrRes
        public static final int fontStyle = 2130968796;
        @AttrRes
        public static final int fontWeight = 2130968797;
        @AttrRes
        public static final int foregroundInsidePadding = 2130968798;
        @AttrRes
        public static final int gapBeforeSpan = 2130968799;
        @AttrRes
        public static final int gapBetweenBars = 2130968800;
        @AttrRes
        public static final int goIcon = 2130968801;
        @AttrRes
        public static final int headerLayout = 2130968802;
        @AttrRes
        public static final int height = 2130968803;
        @AttrRes
        public static final int hideOnContentScroll = 2130968804;
        @AttrRes
        public static final int hintAnimationEnabled = 2130968805;
        @AttrRes
        public static final int hintEnabled = 2130968806;
        @AttrRes
        public static final int hintTextAppearance = 2130968807;
        @AttrRes
        public static final int homeAsUpIndicator = 2130968808;
        @AttrRes
        public static final int homeLayout = 2130968809;
        @AttrRes
        public static final int icon = 2130968810;
        @AttrRes
        public static final int iconTint = 2130968811;
        @AttrRes
        public static final int iconTintMode = 2130968812;
        @AttrRes
        public static final int iconifiedByDefault = 2130968813;
        @AttrRes
        public static final int imageButtonStyle = 2130968814;
        @AttrRes
        public static final int imageSrc = 2130968815;
        @AttrRes
        public static final int indeterminateProgressStyle = 2130968816;
        @AttrRes
        public static final int indexBarColorNormal = 2130968817;
        @AttrRes
        public static final int indexBarColorPressed = 2130968818;
        @AttrRes
        public static final int indexBarRound = 2130968819;
        @AttrRes
        public static final int indexBarSides = 2130968820;
        @AttrRes
        public static final int initPosition = 2130968821;
        @AttrRes
        public static final int initialActivityCount = 2130968822;
        @AttrRes
        public static final int inner_corner_color = 2130968823;
        @AttrRes
        public static final int inner_corner_length = 2130968824;
        @AttrRes
        public static final int inner_corner_width = 2130968825;
        @AttrRes
        public static final int inner_height = 2130968826;
        @AttrRes
        public static final int inner_margintop = 2130968827;
        @AttrRes
        public static final int inner_scan_bitmap = 2130968828;
        @AttrRes
        public static final int inner_scan_iscircle = 2130968829;
        @AttrRes
        public static final int inner_scan_speed = 2130968830;
        @AttrRes
        public static final int inner_width = 2130968831;
        @AttrRes
        public static final int insetForeground = 2130968832;
        @AttrRes
        public static final int isLightTheme = 2130968833;
        @AttrRes
        public static final int itemBackground = 2130968834;
        @AttrRes
        public static final int itemIconTint = 2130968835;
        @AttrRes
        public static final int itemPadding = 2130968836;
        @AttrRes
        public static final int itemTextAppearance = 2130968837;
        @AttrRes
        public static final int itemTextColor = 2130968838;
        @AttrRes
        public static final int keylines = 2130968839;
        @AttrRes
        public static final int layout = 2130968840;
        @AttrRes
        public static final int layoutManager = 2130968841;
        @AttrRes
        public static final int layout_anchor = 2130968842;
        @AttrRes
        public static final int layout_anchorGravity = 2130968843;
        @AttrRes
        public static final int layout_behavior = 2130968844;
        @AttrRes
        public static final int layout_collapseMode = 2130968845;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 2130968846;
        /**
         * These ConstraintLayout-style layout_ attributes take the next values in the same
         * sequence. For example, layout_constraintBaseline_creator is 2130968847, one above
         * layout_collapseParallaxMultiplier at 2130968846.
         */
        @AttrRes
        public static final int layout_constraintBaseline_creator = 2130968847;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 2130968848;
        @AttrRes
        public static final int layout_constraintBottom_creator = 2130968849;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = 2130968850;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf = 2130968851;
        @AttrRes
        public static final int layout_constraintDimensionRatio = 2130968852;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf = 2130968853;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf = 2130968854;
        @AttrRes
        public static final int layout_constraintGuide_begin = 2130968855;
        @AttrRes
        public static final int layout_constraintGuide_end = 2130968856;
        @AttrRes
        public static final int layout_constraintGuide_percent = 2130968857;
        @AttrRes
        public static final int layout_constraintHeight_default = 2130968858;
        @AttrRes
        public static final int layout_constraintHeight_max = 2130968859;
        @AttrRes
        public static final int layout_constraintHeight_min = 2130968860;
        @AttrRes
        public static final int layout_constraintHorizontal_bias = 2130968861;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 2130968862;
        @AttrRes
        public static final int layout_constraintHorizontal_weight = 2130968863;
        @AttrRes
        public static final int layout_constraintLeft_creator = 2130968864;
        @AttrRes
        public static final int layout_constraintLeft_toLeftOf = 2130968865;
        @AttrRes
        public static final int layout_constraintLeft_toRightOf = 2130968866;
        @AttrRes
        public static final int layout_constraintRight_creator = 2130968867;
        @AttrRes
        public static final int layout_constraintRight_toLeftOf = 2130968868;
        @AttrRes
        public static final int layout_constraintRight_toRightOf = 2130968869;
        @AttrRes
        public static final int layout_constraintStart_toEndOf = 2130968870;
        @AttrRes
        public static final int layout_constraintStart_toStartOf = 2130968871;
        @AttrRes
        public static final int layout_constraintTop_creator = 2130968872;
        @AttrRes
        public static final int layout_constraintTop_toBottomOf = 2130968873;

        /**
         * WorkColor sorts before every lowercase name because uppercase letters come first in
         * code-point order. That is why its value, 2130968587, is one less than actionBarDivider
         * at 2130968588, even though the field is declared last.
         */
        @AttrRes
        public static final int WorkColor = 2130968587;
    }
}
