// Stand-in for androidx's ContextCompat (androidx is served by no registry here): only getColor.
package androidx.core.content;

import android.content.Context;

public final class ContextCompat {

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
