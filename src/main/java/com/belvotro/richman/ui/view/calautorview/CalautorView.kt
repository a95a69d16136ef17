/*
 * Two mode constants for the calculator view, with the values 1 and 2.
 */
package com.belvotro.richman.ui.view.calautorview

val CALCULATOR_MODE = 0X01

val NUMBER_MODE = 0X02
