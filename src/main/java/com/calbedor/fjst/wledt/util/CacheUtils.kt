/*
 * Reports and clears the combined size of the app's cacheDir and the FileUtil crop folder. Both
 * directory trees are walked recursively.
 */
package com.calbedor.fjst.wledt.util

import android.content.Context
import java.io.File

class CacheUtils{
  companion object {
    /**
     * 获取缓存大小
     */
    fun getCacheSize(context: Context):Long{
      val cropPath = FileUtil.getCropPath()
      val cache = context.cacheDir
      // The byte total is integer-divided down to whole megabytes. For example, 3,500,000 bytes
      // gives 3, and anything under 1 MB gives 0.
      return (getFolderSize(cache) + getFolderSize(File(cropPath)))/1024/1024
    }

    /**
     * 删除缓存
     */
    fun clearCache(context: Context) {
      val cache = context.cacheDir

      deleteFile(cache)
      deleteFile(File(FileUtil.getCropPath()))
    }

    /**
     * 取得文件夹大小
     */
    private fun getFolderSize(file: File): Long {
      var size: Long = 0
      // listFiles returns null for a missing path or a plain file, so such a path counts as 0
      // bytes.
      val fileList = file.listFiles()?.toList() ?: emptyList()
      for (it in fileList) {
        size = size + if (it.isDirectory) getFolderSize(it) else it.length()
      }
      return size
    }

    /**
     * 删除文件和文件夹
     */
    private fun deleteFile(file: File) {
      // Children are deleted first because File.delete fails on a non-empty directory. The root
      // folders themselves are removed as well.
      if (file.isDirectory) {
        val files = file.listFiles()
        if (!files.isNullOrEmpty()) {
          files.forEach { deleteFile(it) }
        }
        file.delete()
      } else if (file.exists()) {
        file.delete()
      }
    }
  }
}
