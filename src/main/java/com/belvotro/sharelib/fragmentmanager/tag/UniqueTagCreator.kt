/*
 * Builds a Fragment tag by joining the fragment's class name and hash code with a fixed divider.
 */
package com.belvotro.sharelib.fragmentmanager.tag

import androidx.fragment.app.Fragment

/**
 * Description:Fragment标签生成器的实现类
 */
class UniqueTagCreator : TagCreator{

    companion object {
        private const val TAG_DIVIDER = "-_-"
    }
    
    override fun create(fragment: Fragment): String {
        // A fragment of class a.B whose hash code is 42 gets the tag "a.B-_-42".
        return fragment.javaClass.name + TAG_DIVIDER + fragment.hashCode()
    }
}
