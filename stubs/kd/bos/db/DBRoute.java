// Stand-in for the platform's DBRoute: route R connects to the JDBC URL in system property db.R.
package kd.bos.db;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

public record DBRoute(String routeKey) {
    public JdbcTemplate jdbc() {
        return new JdbcTemplate(new DriverManagerDataSource(System.getProperty("db." + routeKey)));
    }
}
