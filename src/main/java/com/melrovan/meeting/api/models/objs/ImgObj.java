package com.melrovan.meeting.api.models.objs;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An image: a local one (uri, with its file path as url) picked from the gallery or the camera, or
 * a remote one known only by its url. Two ImgObj are equal when they point at the same image, so
 * the picker can find a selection again in a new ImgObj.
 */
public class ImgObj implements Parcelable {

    private Uri uri;
    private String url;
    private boolean selected;

    public ImgObj(String url) {
        this.url = url;
    }

    public ImgObj(Uri uri, String url) {
        this.uri = uri;
        this.url = url;
    }

    /**
     * The image at uri, already selected.
     */
    public static ImgObj getSelection(Uri uri, String path) {
        ImgObj image = new ImgObj(uri, path);
        image.setSelected(true);
        return image;
    }

    public Uri getUri() {
        return uri;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ImgObj)) {
            return false;
        }
        ImgObj other = (ImgObj) obj;
        return uri != null ? uri.equals(other.uri) : other.uri == null && url != null && url.equals(other.url);
    }

    @Override
    public int hashCode() {
        return uri != null ? uri.hashCode() : url != null ? url.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.uri, flags);
        dest.writeString(this.url);
        dest.writeInt(this.selected ? 1 : 0);
    }

    protected ImgObj(Parcel in) {
        this.uri = in.readParcelable(Uri.class.getClassLoader());
        this.url = in.readString();
        this.selected = in.readInt() == 1;
    }

    public static final Creator<ImgObj> CREATOR = new Creator<ImgObj>() {
        @Override
        public ImgObj createFromParcel(Parcel source) {
            return new ImgObj(source);
        }

        @Override
        public ImgObj[] newArray(int size) {
            return new ImgObj[size];
        }
    };
}
