package com.z.pro.app.ych.downloadtwo;

/** A chapter download task; the download screens only declare a field of this type and use no members. */
public class DownloadTask {
}
