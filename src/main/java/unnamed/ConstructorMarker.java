package unnamed;

/** Marker argument of constructors that reach a private one. */
final class ConstructorMarker {
}
