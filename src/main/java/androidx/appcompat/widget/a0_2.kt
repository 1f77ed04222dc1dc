package androidx.appcompat.widget

import android.view.View

class a0_2(val a: View, val b: View)
