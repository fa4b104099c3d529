package com.melrovan.meeting.utils.media;

import android.net.Uri;

/**
 * One photo album of the device: its MediaStore bucket id and name, how many images it holds and
 * its newest image as the cover.
 */
public class ImageBucket {
    private final String bucketId;
    private final String name;
    private final Uri cover;
    private int count;

    public ImageBucket(String bucketId, String name, Uri cover) {
        this.bucketId = bucketId;
        this.name = name;
        this.cover = cover;
    }

    public String getBucketId() {
        return bucketId;
    }

    public String getName() {
        return name;
    }

    public Uri getCover() {
        return cover;
    }

    public int getCount() {
        return count;
    }

    void addImage() {
        count++;
    }
}
