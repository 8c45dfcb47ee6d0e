package com.lanvitor.android.sdk.library.poster.model.carchoice.dto;

/**
 * 保存海报的返回数据（分享只看保存是否成功，不读其内容）
 */
public class PosterSaveDTO {
}
