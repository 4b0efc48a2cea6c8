// Stand-in for androidx.loader's AsyncTaskLoader under the name zzf extends: the framework's own.
package androidx.loader.content;

import android.content.AsyncTaskLoader;
import android.content.Context;

public abstract class a_2 extends AsyncTaskLoader<Object> {
    public a_2(Context context) {
        super(context);
    }
}
