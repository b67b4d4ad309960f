// Stand-in for VerticalTabLayout's ITabView (q.rorbin.verticaltablayout), not served here: a tab of
// a VerticalTabLayout, and the descriptions of its title, icon and badge. Only the title is shown
// (the app gives no icon or badge).
package q.rorbin.verticaltablayout.widget;

public interface ITabView {
    void setChecked(boolean checked);

    class TabBadge {
    }

    class TabIcon {
    }

    class TabTitle {
        final int colorSelected;
        final int colorNormal;
        final int textSize;
        final String content;

        TabTitle(Builder builder) {
            colorSelected = builder.colorSelected;
            colorNormal = builder.colorNormal;
            textSize = builder.textSize;
            content = builder.content;
        }

        public static class Builder {
            private int colorSelected = 0xFFFF4081;
            private int colorNormal = 0xFF757575;
            private int textSize = 16;
            private String content = "";

            public Builder setTextColor(int colorSelected, int colorNormal) {
                this.colorSelected = colorSelected;
                this.colorNormal = colorNormal;
                return this;
            }

            /** In sp. */
            public Builder setTextSize(int sizeSp) {
                textSize = sizeSp;
                return this;
            }

            public Builder setContent(String content) {
                this.content = content;
                return this;
            }

            public TabTitle build() {
                return new TabTitle(this);
            }
        }
    }
}
