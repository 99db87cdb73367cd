// Stand-in for Flutter's Play Store deferred component manager (not served by any registry): the
// bare type, since nothing is called on it.
package io.flutter.embedding.engine.deferredcomponents;

public class PlayStoreDeferredComponentManager {
}
