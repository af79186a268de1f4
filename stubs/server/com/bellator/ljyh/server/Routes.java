// Stand-in of the shop backend (not the real one): the areas whose endpoints the server serves.
package com.bellator.ljyh.server;

/**
 * 各区域的接口在各自的文件里（StartRoutes、BrowseRoutes、OrderRoutes……），每个区域在这里登记一行。
 */
final class Routes {

    private Routes() {
    }

    static Router all() {
        Router router = new Router();
        StartRoutes.register(router);
        AccountRoutes.register(router);
        OrderRoutes.register(router);
        BrowseRoutes.register(router);
        MyRoutes.register(router);
        LeaderTeamRoutes.register(router);
        LeaderEarningsRoutes.register(router);
        WithdrawalRoutes.register(router);
        BuyRoutes.register(router);
        LeaderCouponRoutes.register(router);
        GroupRoutes.register(router);
        MaterialRoutes.register(router);
        return router;
    }
}
