// Stand-in for the PDF viewer library (com.github.pdfviewer.PDFView), a PDF renderer that can't run
// here: with(activity).fromfilepath(path).swipeHorizontal(b).start() shows a plain full-screen
// view over the activity that keeps the file it was handed; back closes it. No page is rendered,
// and the app registers no load or page callbacks.
package com.github.pdfviewer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import java.io.File;

public class PDFView extends View {
    private final File file;

    PDFView(Context context, File file) {
        super(context);
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private File file;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder fromfilepath(String path) {
            file = new File(path);
            return this;
        }

        public Builder swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        public void start() {
            Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
            dialog.setContentView(new PDFView(activity, file));
            dialog.show();
        }
    }
}
