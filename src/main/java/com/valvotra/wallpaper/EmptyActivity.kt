package com.valvotra.wallpaper

import app.screen.BaseActivity

/**
 * Shows the screen named by the ScreenModel.Args extra; BaseActivity does the work.
 */
class EmptyActivity : BaseActivity()
