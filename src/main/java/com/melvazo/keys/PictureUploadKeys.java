/*
 * Picture upload keys; PICTURE_1 to PICTURE_6 match the Session keys the upload worker builds from
 * position.
 */
package com.melvazo.keys;

public interface PictureUploadKeys
{
	public String upload_count = "upload_count";
	public String PICTURE_1 = "PICTURE_1";
	public String PICTURE_2 = "PICTURE_2";
	public String PICTURE_3 = "PICTURE_3";
	public String PICTURE_4 = "PICTURE_4";
	public String PICTURE_5 = "PICTURE_5";
	public String PICTURE_6 = "PICTURE_6";
}
