/*
 * Resolves the app's storage directories and provides directory-size, recursive-delete and
 * human-readable size helpers for files.
 */
package com.melrovan.meeting.utils;

import android.os.Environment;

import java.io.File;
import java.text.DecimalFormat;

import cn.timeface.common.utils.ContextProvider;

public class FileUtils {

	// 获取系统相机拍照图片文件夹路径
	public static File getCameraDir() {
		// Under the external storage root; created on first use so callers can write into it
		// directly.
		File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/");
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}

	//获取缓存路径1 系统 dir/Android/{包名}/cache()
	public static File getExternalCacheDir(){
		return AppContextHolder.getContext().getExternalCacheDir();
	}

	//获取缓存路径2 本地 dir/{包名}/cache()
	public static File getCacheDir(){
		return AppContextHolder.getContext().getCacheDir();
	}

	// 应用文件目录 dir/{包名}/files
	public static File getFileDir(){
		return AppContextHolder.getContext().getFilesDir();
	}

	// 应用图片目录 (where StorageUtil puts camera photos); null when external storage is unavailable
	public static File getImageDir(){
		return AppContextHolder.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
	}

	/**
	 * When external storage is unavailable and getExternalFilesDir returns null, this falls back
	 * to the internal files directory.
	 */
	public static File getDownloadDir(){
		File dir = AppContextHolder.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
		if(dir == null){
			dir = ContextProvider.getContext().getFilesDir();
		}
		return dir;
	}

	public static File getExcelDir(){
		// Under the external storage root and created if missing, like getCameraDir.
		File dir = new File(Environment.getExternalStorageDirectory(), "Meeting/Excel/");
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}

	/**
	 * Sums file lengths depth-first through subdirectories; directories themselves add nothing.
	 */
	public static long getDirSize(File dir){
		long size = 0;
		for(File file : dir.listFiles()){
			if(file.isDirectory()){
				size += getDirSize(file);
			}else{
				size += file.length();
			}
		}
		return size;
	}

	/**
	 * A null or nonexistent file is a no-op. Children are deleted before their parent because
	 * File.delete fails on a non-empty directory.
	 */
	public static void deleteRecursively(File file) {
		if (file != null) {
			if (!file.exists()) {
				return;
			}

			if (file.isDirectory()) {
				for (File child : file.listFiles()) {
					if (child.isDirectory()) {
						deleteRecursively(child);
					} else {
						child.delete();
					}
				}
				file.delete();
			} else {
				file.delete();
			}
		}
	}
	/**
	 *
	 * @param sizeBytes 文件大小，以字节为单位
	 * @return 文件大小
	 */
	public static String formatFileSize(long sizeBytes) {
		String fileSizeString = "";
		// Zero is special-cased as "0K"; other sizes go through the binary thresholds below.
		if(sizeBytes==0) return "0K";
		// The "#.0" pattern always shows one decimal, e.g. 512 gives "512.0B" and 1536 gives
		// 1536/1024 = "1.5KB".
		DecimalFormat df = new DecimalFormat("#.0");
		if (sizeBytes < 1024) {
			fileSizeString = df.format((double) sizeBytes) + "B";
		} else if (sizeBytes < 1048576) {
			fileSizeString = df.format((double) sizeBytes / 1024) + "KB";
		} else if (sizeBytes < 1073741824) {
			fileSizeString = df.format((double) sizeBytes / 1048576) + "MB";
		} else {
			fileSizeString = df.format((double) sizeBytes / 1073741824) + "G";
		}
		return fileSizeString;
	}

}
