package app.table;

/**
 * Named set of decorators of an edge, at most one per decorator type. A null field means the
 * profile has no decorator of that type.
 */
class EdgeProfile {
  final String id;
  Painter painter;
  HitTest hitTest;
  BoundsCalculator boundsCalculator;
  ArrowPainter arrowPainter;
  BendPainter bendPainter;
  PathCalculator pathCalculator;
  SelectionPainter selectionPainter;
  PortPainter portPainter;
  LabelHandler labelHandler;
  IntersectionTest intersectionTest;
  BendHandler bendHandler;
  CopyHandler copyHandler;
  UserDataHandler userDataHandler;
  ProfileListener profileListener;
  MouseHandler mouseHandler;
  StateHandler stateHandler;

  EdgeProfile(final String id) {
      this.id = id;
  }
}
