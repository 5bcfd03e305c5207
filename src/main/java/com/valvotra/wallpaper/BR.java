package com.valvotra.wallpaper;

// Binding variable ids, as the data-binding compiler would generate them; model and viewModel share id 1.
public class BR {
  /**
   * _all (0) stands for every variable at once when a change is reported.
   */
  public static final int _all = 0;
  public static final int model = 1;
  /**
   * Because both ids are 1, code setting either variable reaches the same slot.
   */
  public static final int viewModel = 1;
}
