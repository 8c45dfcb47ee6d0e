package com.lanvitor.sysmsglib.entity;

import java.util.Map;

/**
 * How one system message shows: its card type ("text", "picText", "block", "picItemList"), titles,
 * body (text, picture, blocks or a list of entries) and footer.
 */
public class CardEntity {
    public String cardType;
    public String title;
    public String titleViceRight;
    public String bodyText;
    public String bodyPicture;
    public Block[] bodyBlock;
    public Map<String, String>[] bodyList;
    public boolean isShowFooter;
    public Footer footer;
    /** The page the message opens when tapped. */
    public String link;

    public static class Block {
        public String blockText;
        public String blockFooter;
        public String blockColor;
    }

    public static class Footer {
        public String text;
        public String color;
    }
}
