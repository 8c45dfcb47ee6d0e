package com.lanvitor.fengche.fcwebviewlibrary.activity;

/**
 * 业务质保H5首页
 */
public class QualityHomeWebViewActivity extends SCCTowerActivity{
}
