package com.belvotro.sharelib.datasource.user

/**
 * The ad's "position" object. Nothing reads its fields, so none are declared and Gson skips them.
 */
class Position
