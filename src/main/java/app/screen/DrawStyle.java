/*
 * Enum of two drawing styles, OUTLINE and FILL, with no extra fields.
 */
package app.screen;

public enum DrawStyle
{
  OUTLINE,
  FILL,
  ;

  private DrawStyle()
  {
  }
}
