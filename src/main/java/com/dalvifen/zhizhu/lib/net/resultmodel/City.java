/*
 * Models a three-level place tree: the root lists provinces, each province lists cities, and each
 * city lists areas, all by name only. City does not extend BaseResponse, and its only field is
 * this tree.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

/**
 * Provinces, their cities and the cities' areas, read from the bundled city_code.json.
 */
public class City {
    private List<CityListBean> cityList;

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public static class CityListBean {
        private String name;
        private List<CityBean> city;

        public String getName() {
            return name;
        }

        public List<CityBean> getCity() {
            return city;
        }

        public static class CityBean {
            private String name;
            /**
             * Any list in the tree may be null when its level is absent, so walk it with a null
             * check at each step.
             */
            private List<AreaBean> area;

            public String getName() {
                return name;
            }

            public List<AreaBean> getArea() {
                return area;
            }

            public static class AreaBean {
                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
