package d

import android.app.Activity

open class k_2 : Activity()
