// Stand-in for Skeleton (com.ethanhua.skeleton), not served here: a placeholder shown in place of
// content while it loads.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
