// Stand-in for the Selnodex SDK's resource class com.selnodex.R: the two view ids the app's layouts
// borrow from it, which are the shared ids icon and title.
package com.selnodex;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int icon = androidx.appcompat.R.id.icon;
        public static final int title = androidx.appcompat.R.id.title;

        private id() {
        }
    }
}
