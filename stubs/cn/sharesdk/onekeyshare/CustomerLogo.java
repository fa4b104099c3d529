/*
 * Stand-in for OnekeyShare's CustomerLogo (not the real library): an extra share target of the app's
 * own, shown by ShareDialog.
 */
package cn.sharesdk.onekeyshare;

import android.graphics.Bitmap;
import android.view.View;

public class CustomerLogo {
    public Bitmap enableLogo;
    public String label;
    public View.OnClickListener listener;
}
