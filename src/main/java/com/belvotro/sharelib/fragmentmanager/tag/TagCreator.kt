/*
 * Defines the contract that turns a Fragment instance into a string tag.
 */
package com.belvotro.sharelib.fragmentmanager.tag

import androidx.fragment.app.Fragment

/**
 * Description: Fragment标签生成器
 */
interface TagCreator {

    fun create(fragment: Fragment):String

}
