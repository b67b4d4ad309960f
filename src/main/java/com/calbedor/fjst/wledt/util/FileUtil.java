package com.calbedor.fjst.wledt.util;

import com.calbedor.fjst.wledt.TheApplication;

public class FileUtil {

    /**
     * Folder of the images picked and cropped for the avatar (see MediaUtils); cleared with the
     * cache.
     */
    public static String getCropPath() {
        return TheApplication.Companion.getContext().getFilesDir() + "/crop";
    }
}
