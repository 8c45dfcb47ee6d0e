/*
 * Models one track entry: category, color, title, text, footer, body parts, pictures and replies.
 * The text may embed a tagged voice section. getViewModelOfTxt parses it once into a cached
 * TrackTextViewModel holding the header text, voice URL and voice text. getPictures returns
 * resized picture URLs, while getOriginPictures returns the stored list.
 */
package com.lanvitor.fengche.crm.model;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.lanvitor.fengche.lib.multipic.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class TrackView {

    private String id;
    private String category;
    private String color;
    private String title;
    private String text;
    /**
     * Cache filled on the first getViewModelOfTxt call; setText does not reset it.
     */
    private TrackTextViewModel mTrackTextViewModel;
    private String footer;
    //正文上方显示图标
    private String bodyPicture;
    //点击body打开的链接
    private String bodyLink;
    //正文下方第一个子文本
    private String bodySubText1;
    //正文下方第2个子文本
    private String bodySubText2;
    private List<String> pictures;
    private List<Comment> replys;
    //是否显示添加评论按钮
    private boolean isShowReplyButton;
    //评论的人
    private String commentor;
    //body正文
    private String bodyText;

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    /**
     * Null and empty footers both count as absent.
     */
    public boolean hasFooter() {
        return !TextUtils.isEmpty(footer);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    @Nullable
    public TrackTextViewModel getViewModelOfTxt(){
        // Parses only while the cache is empty. A parsed model is reused on later calls even if
        // text has changed since. Null or empty text yields null, so parsing is tried again on the
        // next call.
        if(mTrackTextViewModel == null){
            mTrackTextViewModel = TrackTextViewModel.formatText(text);
        }
        return mTrackTextViewModel;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getBodyPicture() {
        return bodyPicture;
    }

    public void setBodyPicture(String bodyPicture) {
        this.bodyPicture = bodyPicture;
    }

    public String getBodyLink() {
        return bodyLink;
    }

    public void setBodyLink(String bodyLink) {
        this.bodyLink = bodyLink;
    }

    public String getBodySubText1() {
        return bodySubText1;
    }

    public void setBodySubText1(String bodySubText1) {
        this.bodySubText1 = bodySubText1;
    }

    public String getBodySubText2() {
        return bodySubText2;
    }

    public void setBodySubText2(String bodySubText2) {
        this.bodySubText2 = bodySubText2;
    }

    public List<String> getPictures() {
        // Returns a new list with each URL passed through StringUtils.resizeImgURL, in the same
        // order, so adding to or removing from the result leaves the stored list alone. A null or
        // empty list is returned as stored.
        if (pictures != null && !pictures.isEmpty()) {
            List<String> resizeUrlList = new ArrayList<>();
            for (String picture: pictures) {
                resizeUrlList.add(StringUtils.resizeImgURL(picture));
            }
            return resizeUrlList;
        }
        return pictures;
    }

    public List<String> getOriginPictures() {
        // Gives the stored list without resizing, the same reference setPictures received.
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public List<Comment> getReplys() {
        return replys;
    }

    public void setReplys(List<Comment> replys) {
        this.replys = replys;
    }

    public String getBodyText() {
        return bodyText;
    }

    public void setBodyText(String bodyText) {
        this.bodyText = bodyText;
    }

    public boolean isShowReplyButton() {
        return isShowReplyButton;
    }

    public void setShowReplyButton(boolean showReplyButton) {
        isShowReplyButton = showReplyButton;
    }

    public String getCommentor() {
        return commentor;
    }

    public void setCommentor(String commentor) {
        this.commentor = commentor;
    }

    /**
     * Result of splitting track text at its first <voice> tag into a header and the tagged voice
     * parts.
     */
    public static final class TrackTextViewModel{
        private static final String TAG_TEXT_VOICE_START ="<text>";
        private static final String TAG_TEXT_VOICE_END ="</text>";
        private static final String TAG_URL_START ="<url>";
        private static final String TAG_URL_END ="</url>";
        private static final String TAG_VOICE = "<voice>";

        public boolean isCurrentInExpanded = false;
        public String headerTxtInfo;
        public String voiceUrl;
        public String voiceText;
        /**
         * formatText never fills voiceDuration, so it stays null unless set from outside.
         */
        public String voiceDuration;

        /**
         * Voice counts as present only when a non-empty URL was found between <url> tags.
         */
        public boolean hasVoiceInfo(){
            return !TextUtils.isEmpty(voiceUrl);
        }

        @Nullable
        private static TrackTextViewModel formatText(String originText){
            if(!TextUtils.isEmpty(originText)){
                TrackTextViewModel mTrackTextViewModel = new TrackTextViewModel();
                int startIndexOfVoice = originText.indexOf(TAG_VOICE);
                if(startIndexOfVoice != -1){
                    mTrackTextViewModel.headerTxtInfo = originText.substring(0,startIndexOfVoice);
                    // The voice part starts at the <voice> tag itself and runs to the end, so the
                    // URL and text tags are searched for only after it.
                    String voiceInfo = originText.substring(startIndexOfVoice,originText.length());
                    mTrackTextViewModel.insertVoiceUrl(voiceInfo);
                    mTrackTextViewModel.insertVoiceText(voiceInfo);
                }else {
                    mTrackTextViewModel.headerTxtInfo = originText;
                }
                return mTrackTextViewModel;
            }
            return null;
        }

        private void insertVoiceUrl(String voiceInfoSource){
            // Uses the first <url> and the first </url>; if either is missing, voiceUrl is left
            // null.
            int startIndex = voiceInfoSource.indexOf(TAG_URL_START);
            int endIndex = voiceInfoSource.indexOf(TAG_URL_END);
            if(startIndex != -1 && endIndex != -1){
                this.voiceUrl = voiceInfoSource.substring(startIndex + TAG_URL_START.length(),endIndex);
            }
        }

        private void insertVoiceText(String voiceInfoSource){
            // Same rule for the <text> tags: only the first pair is used, and voiceText stays null
            // when a tag is absent.
            int startIndex = voiceInfoSource.indexOf(TAG_TEXT_VOICE_START);
            int endIndex = voiceInfoSource.indexOf(TAG_TEXT_VOICE_END);
            if(startIndex != -1 && endIndex != -1){
                this.voiceText = voiceInfoSource.substring(startIndex + TAG_TEXT_VOICE_START.length(),endIndex);
            }
        }

    }

}
