package com.melrovan.meeting.views.richeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A rich text editor in a WebView: a page with one editable block, built below. The page tells
 * the editor about edits, image taps and image loads through the "RichEditorBridge" object; the
 * editor hands them to its listeners on the main thread. Calls made before the page has loaded
 * wait until it has.
 */
@SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
public class RichEditor extends WebView {

    private static final String BRIDGE = "RichEditorBridge";

    private static final String PAGE = "<!DOCTYPE html><html><head>"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
            + "<style>body{margin:0}#editor{min-height:120px;outline:0;word-wrap:break-word}"
            + "#editor:empty:before{content:attr(placeholder);color:#9e9e9e}img{max-width:100%}</style>"
            + "</head><body><div id=\"editor\" contenteditable=\"true\"></div><script>"
            + "var e=document.getElementById('editor');"
            + "function changed(){" + BRIDGE + ".onTextChange(e.innerHTML);}"
            + "e.addEventListener('input',changed);"
            + "e.addEventListener('click',function(v){if(v.target.tagName=='IMG'){"
            + BRIDGE + ".onImageClick(v.target.getAttribute('src')+'<html>'+e.innerHTML+'</html>');}});"
            + "e.addEventListener('load',function(v){if(v.target.tagName=='IMG'){" + BRIDGE + ".onImageLoad();}},true);"
            + "</script></body></html>";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<String> pendingScripts = new ArrayList<>();
    private boolean pageLoaded;
    private RichEditorTextChangeListener textChangeListener;
    private RichEditorSubmitListener imageClickListener;
    private RichEditorFinishListener imageLoadListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), BRIDGE);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pageLoaded = true;
                for (String script : pendingScripts) {
                    run(script);
                }
                pendingScripts.clear();
            }
        });
        loadDataWithBaseURL(null, PAGE, "text/html", "UTF-8", null);
    }

    public void setOnTextChangeListener(RichEditorTextChangeListener listener) {
        this.textChangeListener = listener;
    }

    public void setImageOnClickListener(RichEditorSubmitListener listener) {
        this.imageClickListener = listener;
    }

    public void setOnImageOnLoadListener(RichEditorFinishListener listener) {
        this.imageLoadListener = listener;
    }

    /** Replaces the editor's content. */
    public void setHtml(String html) {
        exec("e.innerHTML=" + JSONObject.quote(html) + ";");
    }

    /** Inserts an image at the caret. */
    public void insertImage(String url, String alt) {
        String img = "<img src=\"" + TextUtils.htmlEncode(url) + "\" alt=\"" + TextUtils.htmlEncode(alt) + "\"><br>";
        exec("e.focus();document.execCommand('insertHTML',false," + JSONObject.quote(img) + ");changed();");
    }

    /** Removes every image whose src, less its query (a thumbnail's parameters), is the given one's. */
    public void removeImage(String src) {
        exec("var s=" + JSONObject.quote(src) + ".split('?')[0];[].slice.call(e.getElementsByTagName('img')).forEach("
                + "function(i){if(i.getAttribute('src').split('?')[0]==s){i.parentNode.removeChild(i);}});changed();");
    }

    public void focusEditor() {
        requestFocus();
        exec("e.focus();");
    }

    /** The HTML font size, 1 to 7, of the text typed from the caret on. */
    public void setFontSize(int size) {
        exec("document.execCommand('fontSize',false,'" + size + "');");
    }

    /** Toggles bold at the caret or on the selection. */
    public void setBold() {
        exec("document.execCommand('bold',false,null);");
    }

    public void setPlaceholder(String placeholder) {
        exec("e.setAttribute('placeholder'," + JSONObject.quote(placeholder) + ");");
    }

    /** Pads the editable content inside the page. */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        exec("e.style.padding='" + top + "px " + right + "px " + bottom + "px " + left + "px';");
    }

    private void exec(String script) {
        if (pageLoaded) {
            run(script);
        } else {
            pendingScripts.add(script);
        }
    }

    private void run(String script) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            evaluateJavascript(script, null);
        } else {
            loadUrl("javascript:" + script);
        }
    }

    /** What the page calls; each call is handed on on the main thread. */
    public class Bridge {

        @JavascriptInterface
        public void onTextChange(String html) {
            mainHandler.post(() -> {
                if (textChangeListener != null) {
                    textChangeListener.onTextChange(html);
                }
            });
        }

        @JavascriptInterface
        public void onImageClick(String srcAndHtml) {
            mainHandler.post(() -> {
                if (imageClickListener != null) {
                    imageClickListener.onSubmit(srcAndHtml);
                }
            });
        }

        @JavascriptInterface
        public void onImageLoad() {
            mainHandler.post(() -> {
                if (imageLoadListener != null) {
                    imageLoadListener.onFinish();
                }
            });
        }
    }
}
