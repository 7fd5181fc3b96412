// Stand-in for com.snatik:storage, which no registry here serves: only the constructor that
// RVAdapter calls.
package com.snatik.storage;

import android.content.Context;

public class Storage {
    public Storage(Context context) {
    }
}
