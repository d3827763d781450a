// Part of the stand-in backend (see StubBackend): the cities it knows, with their coordinates.
package stubs.backend;

public final class Cities {

    public static final class City {
        public final String areaCode;
        public final String name;
        public final double lat;
        public final double lon;

        City(String areaCode, String name, double lat, double lon) {
            this.areaCode = areaCode;
            this.name = name;
            this.lat = lat;
            this.lon = lon;
        }
    }

    public static final City[] ALL = {
            new City("101010100", "北京", 39.90, 116.40),
            new City("101020100", "上海", 31.23, 121.47),
            new City("101280101", "广州", 23.13, 113.26),
            new City("101280601", "深圳", 22.54, 114.06),
            new City("101270101", "成都", 30.57, 104.07),
            new City("101200101", "武汉", 30.59, 114.31),
            new City("101110101", "西安", 34.34, 108.94),
            new City("101190101", "南京", 32.06, 118.80),
            new City("101210101", "杭州", 30.27, 120.15),
            new City("101050101", "哈尔滨", 45.80, 126.53),
            new City("101310101", "海口", 20.04, 110.20),
            new City("101140101", "拉萨", 29.65, 91.13),
    };

    public static City byCode(String areaCode) {
        for (City c : ALL) {
            if (c.areaCode.equals(areaCode)) {
                return c;
            }
        }
        return null;
    }

    public static City nearest(double[] latLon) {
        City best = ALL[0];
        double bestD = Double.MAX_VALUE;
        for (City c : ALL) {
            double d = Math.pow(c.lat - latLon[0], 2) + Math.pow(c.lon - latLon[1], 2);
            if (d < bestD) {
                bestD = d;
                best = c;
            }
        }
        return best;
    }
}
