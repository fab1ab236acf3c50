package mobi.ixtevan.raylibrary.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

class RayToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Toolbar(context, attrs) {

    enum class Type { MAIN, SUB }
}
