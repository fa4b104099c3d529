/*
 * Describes one achievement level: its id, level label, image, name, rights text and promotion
 * rule, and it is Parcelable so it can be passed between Android components. The getters for the
 * level label and the level name put defaults in place of empty values, and getLevelNo works out a
 * number from the label text.
 */
package com.melrovan.meeting.api.models.objs;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class AchievementItem implements Parcelable {

    String id;
    String level;
    String levelImg;
    String levelName;
    String levelRight;
    String promotionRule;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLevel() {
        // A null or empty level reads as "Lv.0", so callers never receive null from this getter.
        return TextUtils.isEmpty(level) ? "Lv.0" : level;
    }

    public int getLevelNo() {
        // Takes the text after the first dot and parses it, so "Lv.3" gives 3. With no dot,
        // indexOf returns -1, the substring starts at 0, and "5" gives 5. A non-numeric remainder
        // such as "Lv.x" throws NumberFormatException, which is not caught here.
        return TextUtils.isEmpty(level) ? 0 : Integer.parseInt(level.substring(level.indexOf(".")+1));
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevelImg() {
        return levelImg;
    }

    public void setLevelImg(String levelImg) {
        this.levelImg = levelImg;
    }

    public String getLevelName() {
        // A null or empty name is replaced with a fixed placeholder label.
        return TextUtils.isEmpty(levelName) ? "暂无成就" : levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getLevelRight() {
        return levelRight;
    }

    public void setLevelRight(String levelRight) {
        this.levelRight = levelRight;
    }

    public String getPromotionRule() {
        return promotionRule;
    }

    public void setPromotionRule(String promotionRule) {
        this.promotionRule = promotionRule;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes five strings, and id is not among them. The Parcel constructor reads the same
        // five in this order, so a rebuilt copy has a null id.
        dest.writeString(this.level);
        dest.writeString(this.levelImg);
        dest.writeString(this.levelName);
        dest.writeString(this.levelRight);
        dest.writeString(this.promotionRule);
    }

    public AchievementItem() {
    }

    /**
     * The order must mirror writeToParcel, because parcel reads are positional.
     */
    protected AchievementItem(Parcel in) {
        this.level = in.readString();
        this.levelImg = in.readString();
        this.levelName = in.readString();
        this.levelRight = in.readString();
        this.promotionRule = in.readString();
    }

    public static final Creator<AchievementItem> CREATOR = new Creator<AchievementItem>() {
        @Override
        public AchievementItem createFromParcel(Parcel source) {
            return new AchievementItem(source);
        }

        @Override
        public AchievementItem[] newArray(int size) {
            return new AchievementItem[size];
        }
    };
}
