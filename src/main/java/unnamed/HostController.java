package unnamed;

/** Owner of the route controllers; told when one is released. */
interface HostController {
    void onReleaseController(DelegatingRouteController controller);
}
