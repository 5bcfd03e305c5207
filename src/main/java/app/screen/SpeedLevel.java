/*
 * Enum of three speed levels, SLOW, MEDIUM and FAST, with no fields.
 */
package app.screen;

public enum SpeedLevel
{
  SLOW,
  MEDIUM,
  FAST,
  ;

  private SpeedLevel() {}
}
