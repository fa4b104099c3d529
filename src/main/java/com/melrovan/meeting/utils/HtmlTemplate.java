package com.melrovan.meeting.utils;

import android.content.Context;

/**
 * Fits a description's HTML to the screen for the WebViews: build() gives every image the
 * screen's width at most, and header()/footer() make a page around it.
 */
public class HtmlTemplate {
    private static final String FITTED_IMAGE = "<img style=\"max-width:100%;height:auto\" ";

    private final String html;

    /**
     * The context is taken for the callers' sake; the width is left to the WebView.
     */
    public HtmlTemplate(String html, Context context) {
        this.html = html;
    }

    public static String header() {
        return "<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>body{word-wrap:break-word;}</style></head><body>";
    }

    public static String footer() {
        return "</body></html>";
    }

    public static String getHtmlHeader() {
        return header();
    }

    public static String getHtmlFooter() {
        return footer();
    }

    /**
     * In pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * A null description gives an empty string. Images fitted before are not fitted twice.
     */
    public String build() {
        return html == null ? "" : html.replace(FITTED_IMAGE, "<img ").replace("<img ", FITTED_IMAGE);
    }

    public String getHtml() {
        return build();
    }
}
