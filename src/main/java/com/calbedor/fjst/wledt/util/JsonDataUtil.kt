/*
 * Reads a whole asset file into one String by appending its lines one after another.
 */
package com.calbedor.fjst.wledt.util

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader

class JsonDataUtil {

    companion object {
        //读取assets中的json文件
        fun getJson(context: Context, fileName: String): String {
            val stringBuilder = StringBuilder()
            try {
                val assetManager = context.assets
                // The use block closes the reader even when reading throws.
                val bf = BufferedReader(InputStreamReader(assetManager.open(fileName)))
                bf.use {
                    while(true){
                        // readLine strips line terminators, so the lines are joined without
                        // newlines. The loop stops when readLine returns null at end of file.
                        var line =  bf.readLine()?:break
                        stringBuilder.append(line)
                    }
                }
            } catch (e: Exception) {
                // On any error, such as a missing asset, the stack trace is printed and the text
                // read so far is returned, which may be an empty string.
                e.printStackTrace()
            }
            return stringBuilder.toString()
        }
    }
}
