/*
 * Enum of two positions, TOP and BOTTOM, with no extra fields.
 */
package app.screen;

public enum Edge
{
  TOP,
  BOTTOM;

  private Edge() {}
}
